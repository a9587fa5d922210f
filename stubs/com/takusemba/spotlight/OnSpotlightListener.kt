// Stand-in for Spotlight 2 (com.takusemba.spotlight), which no registry serves; written from this app's calls.
package com.takusemba.spotlight

/** Told when the spotlight starts and when it finishes. */
interface OnSpotlightListener {
    fun onStarted()
    fun onEnded()
}

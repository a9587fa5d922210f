// Stand-in for Spotlight 2 (com.takusemba.spotlight), which no registry serves; written from this app's calls.
package com.takusemba.spotlight

/** Told when a target is shown and when it is left. */
interface OnTargetListener {
    fun onStarted()
    fun onEnded()
}

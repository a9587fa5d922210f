package ru.welratec.lunchbox.navigation

/**
 * Returning false leaves the back press to the caller.
 */
interface BackButtonListener {

    /**
     * Returns true when the back press was handled here.
     */
    fun onBackPressed(): Boolean
}

/*
 * Declares a single clearEvent hook with no arguments and no result.
 */
package ru.welratec.lunchbox.base

interface Clearable {
    fun clearEvent()
}

package ru.welratec.lunchbox.core.ext

import android.view.View
import ru.welratec.lunchbox.ext.clickWithDebounce

/**
 * Debounced click, so a double tap runs the action once.
 */
fun View.bindClick(action: () -> Unit) {
    // Only action is passed by name, so other debounce parameters keep their defaults.
    clickWithDebounce(action = action)
}

/*
 * Reads a String from a fragment's arguments by key, falling back to a default and rejecting
 * values of any other type.
 */
package ru.welratec.lunchbox.app.neworder.payment.confirm

import androidx.fragment.app.Fragment

internal class StringArgument(private val key: String, private val defaultValue: Any? = null) : (Fragment) -> String {
    override fun invoke(thisRef: Fragment): String {
        val value = thisRef.arguments?.get(key) ?: defaultValue

        if (value != null && value !is String) {
            throw ClassCastException("Property $key has different class type")
        }

        // With no argument and no default, value is null here and the cast throws.
        return value as String
    }
}

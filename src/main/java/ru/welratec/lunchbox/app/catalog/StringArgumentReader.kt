/*
 * Reads the string stored under a key in a fragment's arguments, falling back to the default, and
 * throws ClassCastException for non-String values.
 */
package ru.welratec.lunchbox.app.catalog

import androidx.fragment.app.Fragment

public class StringArgumentReader(private val key: String, private val defaultValue: Any?) : (Fragment) -> String {
    public override operator fun invoke(thisRef: Fragment): String {
        val value = thisRef.arguments?.get(key)?:defaultValue
        if(value !is String?)
            throw ClassCastException("Property $key has different class type")
        return value as String
    }
}

package ru.welratec.lunchbox.ext

import android.content.res.Resources
import androidx.annotation.StringRes

/**
 * Wraps one string or plurals resource so it can be formatted by calling the object like a
 * function.
 */
class FormattedString(private val resources: Resources, @StringRes private val resId: Int) {
    operator fun invoke(vararg values: Any?): String = resources.getString(resId, *values)

    /**
     * For a plurals resource, picks the plural form by quantity without formatting arguments,
     * so placeholders stay unfilled. A string resource is formatted with the quantity.
     */
    operator fun invoke(quantity: Int): String =
        if (isPlurals()) resources.getQuantityString(resId, quantity) else resources.getString(resId, quantity)

    operator fun invoke(quantity: Int, vararg values: Any?): String =
        if (isPlurals()) resources.getQuantityString(resId, quantity, *values)
        else resources.getString(resId, quantity, *values)

    private fun isPlurals(): Boolean = resources.getResourceTypeName(resId) == "plurals"
}

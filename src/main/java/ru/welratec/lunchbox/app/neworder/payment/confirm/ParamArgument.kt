/*
 * Reads a ThreeDsView.Param from a fragment's arguments by key, falling back to a default and
 * rejecting values of any other type.
 */
package ru.welratec.lunchbox.app.neworder.payment.confirm

import androidx.fragment.app.Fragment

internal class ParamArgument(private val key: String, private val defaultValue: Any? = null) : (Fragment) -> ThreeDsView.Param {
    override fun invoke(thisRef: Fragment): ThreeDsView.Param {
        val value = thisRef.arguments?.get(key) ?: defaultValue

        if (value != null && value !is ThreeDsView.Param) {
            throw ClassCastException("Property $key has different class type")
        }

        // Null reaches this cast when neither the argument nor the default exists, and the cast
        // then throws.
        return value as ThreeDsView.Param
    }
}

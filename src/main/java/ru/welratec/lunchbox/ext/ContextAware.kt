/*
 * Implementers supply a nullable Context; the context extension asserts it is non-null.
 */
package ru.welratec.lunchbox.ext

import android.content.Context

interface ContextAware {
    fun getContext(): Context?
}

val ContextAware.context: Context get() = getContext()!!

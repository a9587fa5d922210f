/*
 * Prints the stack trace of a basket update error without rethrowing it.
 */
package ru.welratec.lunchbox.data.interactors

internal object UpdateBasketErrorLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}

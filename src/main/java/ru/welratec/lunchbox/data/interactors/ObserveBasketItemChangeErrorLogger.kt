/*
 * Handles an error by printing its stack trace without rethrowing it.
 */
package ru.welratec.lunchbox.data.interactors

internal object ObserveBasketItemChangeErrorLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}

/*
 * Throwable callback that prints its stack trace and then returns normally.
 */
package ru.welratec.lunchbox.app.neworder.basket

object BasketChangesTrace: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}

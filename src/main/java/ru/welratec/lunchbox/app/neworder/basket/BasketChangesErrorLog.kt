/*
 * Error callback that prints the throwable's stack trace, nothing more.
 */
package ru.welratec.lunchbox.app.neworder.basket

object BasketChangesErrorLog: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}

/*
 * Error callback that only prints the stack trace of the throwable.
 */
package ru.welratec.lunchbox.app.neworder.basket

object BasketChangesErrorReport: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}

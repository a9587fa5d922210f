/*
 * Prints the received throwable's stack trace; no other handling or rethrow.
 */
package ru.welratec.lunchbox.app.neworder.basket

object BasketChangesErrorTrace: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}

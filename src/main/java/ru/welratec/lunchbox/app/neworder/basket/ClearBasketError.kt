package ru.welratec.lunchbox.app.neworder.basket

/**
 * Handles a basket-clearing failure by printing the stack trace only.
 */
object ClearBasketError: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}

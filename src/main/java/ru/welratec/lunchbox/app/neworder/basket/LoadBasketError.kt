package ru.welratec.lunchbox.app.neworder.basket

/**
 * Basket loading failure handler that just prints the stack trace.
 */
object LoadBasketError: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}

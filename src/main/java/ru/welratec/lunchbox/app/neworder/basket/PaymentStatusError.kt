package ru.welratec.lunchbox.app.neworder.basket

/**
 * Payment status failure handler: prints the stack trace and returns.
 */
object PaymentStatusError: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}

package ru.welratec.lunchbox.app.neworder.basket

/**
 * Saved-card payment failure handler that only prints the stack trace.
 */
object SavedCardPaymentError: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}

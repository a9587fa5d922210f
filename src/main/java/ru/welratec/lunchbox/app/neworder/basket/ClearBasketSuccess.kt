package ru.welratec.lunchbox.app.neworder.basket

/**
 * Receives the boolean result of clearing and ignores it entirely.
 */
object ClearBasketSuccess: (Boolean) -> Unit {
    override fun invoke(cleared: Boolean) {}
}

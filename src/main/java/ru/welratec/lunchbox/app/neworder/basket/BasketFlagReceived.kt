package ru.welratec.lunchbox.app.neworder.basket

/**
 * Boolean listener that does nothing; the received flag is ignored.
 */
object BasketFlagReceived: (Boolean) -> Unit {
    override fun invoke(flag: Boolean) = Unit
}

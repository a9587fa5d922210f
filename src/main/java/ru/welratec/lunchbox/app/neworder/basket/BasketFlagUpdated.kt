package ru.welratec.lunchbox.app.neworder.basket

/**
 * Accepts a boolean flag and ignores it, returning Unit immediately.
 */
object BasketFlagUpdated: (Boolean) -> Unit {
    override fun invoke(flag: Boolean) = Unit
}

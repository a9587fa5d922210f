package ru.welratec.lunchbox.app.neworder.basket

import ru.welratec.lunchbox.data.models.classes.basket.BasketModel

/**
 * No-op BasketModel listener; the received model is not used.
 */
object BasketModelReceived: (BasketModel) -> Unit {
    override fun invoke(it: BasketModel) = Unit
}

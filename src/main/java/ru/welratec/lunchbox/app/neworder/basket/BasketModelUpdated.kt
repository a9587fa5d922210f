package ru.welratec.lunchbox.app.neworder.basket

import ru.welratec.lunchbox.data.models.classes.basket.BasketModel

/**
 * BasketModel callback that discards its argument and returns Unit.
 */
object BasketModelUpdated: (BasketModel) -> Unit {
    override fun invoke(model: BasketModel) = Unit
}

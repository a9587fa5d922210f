/*
 * Predicate that is true when the list of Int and basket item pairs has at least one entry.
 */
package ru.welratec.lunchbox.data.interactors

import kotlin.Pair
import ru.welratec.lunchbox.data.models.classes.basket.BasketItemClass

internal object HasBasketItems : (List<Pair<Int, BasketItemClass>>) -> Boolean {

    override fun invoke(items: List<Pair<Int, BasketItemClass>>): Boolean {
        return items.isNotEmpty()
    }

}

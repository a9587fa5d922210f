/*
 * Builds a ProductUpdatedExtra by joining an updated product model with the Int and basket item
 * held in the constructor pair.
 */
package ru.welratec.lunchbox.data.interactors

import kotlin.Pair

import ru.welratec.lunchbox.data.models.classes.ProductUpdatedExtra
import ru.welratec.lunchbox.data.models.classes.ProductUpdatedModel
import ru.welratec.lunchbox.data.models.classes.basket.BasketItemClass

internal class ProductUpdatedExtraFactory(
    private val pair: Pair<Int, BasketItemClass>
) : (ProductUpdatedModel) -> ProductUpdatedExtra {

    /**
     * The basket item's count is read each time this runs, not when the factory is made.
     */
    override fun invoke(it: ProductUpdatedModel) =
        ProductUpdatedExtra(
            it,
            pair.first,
            pair.second.basketItemCount
        )
}

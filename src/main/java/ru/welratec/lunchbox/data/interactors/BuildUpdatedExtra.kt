/*
 * Wraps a product update model with the Int from the pair captured at construction and that basket
 * item's count into a ProductUpdatedExtra.
 */
package ru.welratec.lunchbox.data.interactors

import kotlin.Pair
import ru.welratec.lunchbox.data.models.classes.ProductUpdatedExtra
import ru.welratec.lunchbox.data.models.classes.ProductUpdatedModel
import ru.welratec.lunchbox.data.models.classes.basket.BasketItemClass

internal class BuildUpdatedExtra(private val pair: Pair<Int, BasketItemClass>) :
    (ProductUpdatedModel) -> ProductUpdatedExtra {

    /**
     * The count is read when invoked, not when the instance is built.
     */
    override fun invoke(model: ProductUpdatedModel) =
        ProductUpdatedExtra(model, pair.first, pair.second.basketItemCount)

}

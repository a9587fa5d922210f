/*
 * Lists small product cards with two delegates that share the same item-click and basket
 * callbacks.
 */
package ru.welratec.lunchbox.ui.adapters

import ru.welratec.lunchbox.data.models.classes.ProductCardSmallItem
import ru.welratec.lunchbox.ui.adapters.base.BaseAdapter
import ru.welratec.lunchbox.ui.adapters.delegates.ProductCardSmallDelegate
import ru.welratec.lunchbox.ui.adapters.delegates.ProductCardSmallFirstDelegate

class CardsSmallAdapter(
    data: List<Any>,
    smallItemClick: ((ProductCardSmallItem) -> Unit)?,
    addToBasketClick: ((Long) -> Unit)?
) : BaseAdapter<Any>(data) {

    init {
        // The first-card delegate is registered ahead of the regular small-card delegate; both get
        // the same two nullable callbacks.
        delegatesManager.addDelegate(ProductCardSmallFirstDelegate(smallItemClick, addToBasketClick))
        delegatesManager.addDelegate(ProductCardSmallDelegate(smallItemClick, addToBasketClick))
    }
}

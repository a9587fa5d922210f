/*
 * Lists middle-size product cards through one delegate; both callbacks are nullable and are passed
 * to it unchanged, so a null callback is left for the delegate to handle.
 */
package ru.welratec.lunchbox.ui.adapters

import ru.welratec.lunchbox.data.models.classes.ProductCardMiddleItem
import ru.welratec.lunchbox.ui.adapters.base.BaseAdapter
import ru.welratec.lunchbox.ui.adapters.delegates.ProductCardMiddleDelegate

class CardsMiddleAdapter(
    data: List<Any>,
    middleItemClick: ((ProductCardMiddleItem) -> Unit)?,
    addToBasketClick: ((Long) -> Unit)?
) : BaseAdapter<Any>(data) {

    init {
        delegatesManager.addDelegate(ProductCardMiddleDelegate(middleItemClick, addToBasketClick))
    }
}

/*
 * Lists large product cards through one delegate that receives the optional item and basket
 * callbacks plus a link handler.
 */
package ru.welratec.lunchbox.ui.adapters

import ru.welratec.lunchbox.data.models.classes.ProductCardLargeItem
import ru.welratec.lunchbox.ui.adapters.base.BaseAdapter
import ru.welratec.lunchbox.ui.adapters.delegates.ProductCardLargeDelegate

class CardsLargeAdapter(
    data: List<Any>,
    largeItemClick: ((ProductCardLargeItem) -> Unit)?,
    addToBasketClick: ((Long) -> Unit)?,
    private val productionLinkClick: (String) -> Unit
) : BaseAdapter<Any>(data) {

    init {
        // The wrapper drops null links, so productionLinkClick only sees non-null strings.
        delegatesManager.addDelegate(ProductCardLargeDelegate(largeItemClick, addToBasketClick, { url -> url?.let(productionLinkClick) }))
    }
}

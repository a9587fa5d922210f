/*
 * Renders a mixed catalog list of IListItem rows: a restaurant address row and groups of small,
 * middle and large product cards, each kind handled by its own delegate. Every product delegate
 * shares addToBasketClick, so adding to the basket goes through the same callback whatever card
 * size was tapped.
 */
package ru.welratec.lunchbox.ui.adapters

import ru.welratec.lunchbox.data.models.classes.ProductCardLargeItem
import ru.welratec.lunchbox.data.models.classes.ProductCardMiddleItem
import ru.welratec.lunchbox.data.models.classes.ProductCardSmallItem
import ru.welratec.lunchbox.data.models.classes.RestaurantAddressItem
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.ui.adapters.base.BaseAdapter
import ru.welratec.lunchbox.ui.adapters.delegates.ProductCardsLargeDelegate
import ru.welratec.lunchbox.ui.adapters.delegates.ProductCardsMiddleDelegate
import ru.welratec.lunchbox.ui.adapters.delegates.ProductCardsSmallDelegate
import ru.welratec.lunchbox.ui.adapters.delegates.RestaurantAddressDelegate

class CatalogAdapter(
    data: List<IListItem>,
    addressEditClick: (RestaurantAddressItem) -> Unit,
    smallItemClick: (Long, ProductCardSmallItem) -> Unit,
    middleItemClick: (Long, ProductCardMiddleItem) -> Unit,
    largeItemClick: (Long, ProductCardLargeItem) -> Unit,
    productionLinkClick: (String) -> Unit,
    addToBasketClick: (Long) -> Unit
) : BaseAdapter<IListItem>(data) {

    init {
        // Item-click callbacks take a Long alongside the card, unlike the single-argument card
        // adapters; the large-card delegate gets productionLinkClick directly, without a null
        // filter.
        delegatesManager
            .addDelegate(RestaurantAddressDelegate(addressEditClick))
            .addDelegate(ProductCardsSmallDelegate(smallItemClick, addToBasketClick))
            .addDelegate(ProductCardsMiddleDelegate(middleItemClick, addToBasketClick))
            .addDelegate(ProductCardsLargeDelegate(largeItemClick, productionLinkClick, addToBasketClick))

    }
}

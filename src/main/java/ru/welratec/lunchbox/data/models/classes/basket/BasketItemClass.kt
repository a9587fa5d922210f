/*
 * Abstract basket entry that answers IBasketItem's id and count from its own basketItemId and
 * basketItemCount, leaving subclasses to supply these plus a type.
 */
package ru.welratec.lunchbox.data.models.classes.basket

import ru.welratec.lunchbox.data.models.enums.BasketItemType
import ru.welratec.lunchbox.data.models.intefaces.IBasketItem

abstract class BasketItemClass : IBasketItem {
    abstract val basketItemId: Int
    abstract var basketItemCount: Int
    abstract var basketItemType: BasketItemType

    override val id: Int
        get() = basketItemId

    override val count: Int
        get() = basketItemCount

}

/*
 * Plain mutable holder for one entry's id, count and BasketItemType.
 */
package ru.welratec.lunchbox.data.models.classes.basket

import ru.welratec.lunchbox.data.models.enums.BasketItemType

data class BasketItemJson(
    var basketItemId: Int,
    var basketItemCount: Int,
    var basketItemType: BasketItemType
)

/*
 * Moshi adapter between the flat BasketItemJson form and the BasketItemClass models: reading picks
 * a concrete model by basketItemType, and writing copies the id, count and type back.
 */
package ru.welratec.lunchbox.util.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import ru.welratec.lunchbox.data.models.classes.basket.BasketItemClass
import ru.welratec.lunchbox.data.models.classes.basket.BasketItemJson
import ru.welratec.lunchbox.data.models.classes.basket.ProductBasketItemModel
import ru.welratec.lunchbox.data.models.enums.BasketItemType

class BasketItemJsonAdapter {

    @FromJson
    fun fromJson(basketItemJson: BasketItemJson): BasketItemClass {
        // This when is used as a value, so each new BasketItemType constant needs its own branch
        // here.
        return when (basketItemJson.basketItemType) {
            BasketItemType.PRODUCT -> ProductBasketItemModel(
                basketItemJson.basketItemId,
                basketItemJson.basketItemCount,
                basketItemJson.basketItemType
            )
        }
    }

    @ToJson
    fun toJson(basketItemClass: BasketItemClass): BasketItemJson {
        // Reads only the shared fields, so every BasketItemClass subtype is written the same way.
        return BasketItemJson(
            basketItemClass.basketItemId,
            basketItemClass.basketItemCount,
            basketItemClass.basketItemType
        )
    }

}

/*
 * Turns a CategoryResp.ProductResp from the server into a new BasketProductItemModel by copying
 * each field, and replaces missing optional text fields with empty strings.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.models.classes.basket.view.BasketProductItemModel
import ru.welratec.lunchbox.server.response.CategoryResp

class BasketProductItemModelMapper : IBasketProductItemMapper {

    override fun mapFrom(from: CategoryResp.ProductResp): BasketProductItemModel {
        return BasketProductItemModel().also {
            it.productId = from.id.toInt()
            it.productTitle = from.title
            it.productDescription = from.description ?: ""
            it.productImage = from.image ?: ""
            it.productLogo = from.logo ?: ""
            // A missing weight becomes 0f, so this field never holds null.
            it.productWeight = from.weight?.toFloat() ?: 0f
            it.productWeightUnit = from.unit ?: ""
            it.productBasePrice = from.basePrice.toFloat()
            // Unlike the other optional fields, actionPrice stays null when the response leaves it
            // out.
            it.productActionPrice = from.actionPrice?.toFloat()
            it.productCount = from.quantity
        }
    }
}

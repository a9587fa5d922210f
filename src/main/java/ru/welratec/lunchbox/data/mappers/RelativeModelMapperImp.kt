/*
 * Maps a related-product entry of a product detail response to its model.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.RelativeModelMapper
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.server.response.ProductDetailResp

class RelativeModelMapperImp() : RelativeModelMapper {
    /**
     * No defaults are applied here: every field, including isActive, both prices and stock count,
     * is copied exactly as received.
     */
    override fun mapFrom(from: ProductDetailResp.RelativeResp) = ProductDetailModel.RelativeModel(
        id = from.id,
        isActive = from.isActive,
        title = from.title,
        logo = from.logo,
        image = from.image,
        description = from.description,
        cookingTime = from.cookingTime,
        basePrice = from.basePrice,
        actionPrice = from.actionPrice,
        stockCount = from.stockCount
    )
}

/*
 * Maps one combo entry of a product detail response into ProductDetailModel.ComboModel.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.ComboModelMapper
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.server.response.ProductDetailResp

class ComboModelMapperImp : ComboModelMapper {

    override fun mapFrom(from: ProductDetailResp.ComboResp): ProductDetailModel.ComboModel {
        with(from) {
            // The arguments are passed by position, so they must match the ComboModel
            // constructor's parameter order. Reordering either side would silently swap values of
            // the same type.
            return ProductDetailModel.ComboModel(id, isActive, title, logo, image, description, cookingTime,
                basePrice, actionPrice, stockCount)
        }
    }
}

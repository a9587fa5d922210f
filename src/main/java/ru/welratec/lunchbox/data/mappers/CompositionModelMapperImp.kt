/*
 * Maps one composition entry of a product detail response into
 * ProductDetailModel.CompositionModel.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.CompositionModelMapper
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.server.response.ProductDetailResp

class CompositionModelMapperImp : CompositionModelMapper {

    override fun mapFrom(from: ProductDetailResp.CompositionResp): ProductDetailModel.CompositionModel {
        with(from) {
            // id, tittle, unit and value are passed by position and must stay in the constructor's
            // parameter order.
            return ProductDetailModel.CompositionModel(id, tittle, unit, value)
        }
    }
}

/*
 * Converts a basket product-update server response into its model, copying id, subtotal and
 * quantity unchanged.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.ProductUpdatedModelMapper
import ru.welratec.lunchbox.data.models.classes.ProductUpdatedModel
import ru.welratec.lunchbox.server.response.basket.ProductUpdatedResp

class ProductUpdatedModelMapperImp() : ProductUpdatedModelMapper {
    /**
     * The response's bonusPaymentPercent is stored as bonusPercent and becomes 0 when missing.
     */
    override fun mapFrom(from: ProductUpdatedResp) = ProductUpdatedModel(
        id = from.id,
        subtotalSum = from.subtotalSum,
        quantity = from.quantity,
        bonusPercent = from.bonusPaymentPercent ?: 0
    )
}

/*
 * Converts a product entry from a category server response into the category's product model.
 * Missing flags become false, missing numbers zero, missing strings empty and missing stickers an
 * empty list.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.ProductModelMapper
import ru.welratec.lunchbox.data.models.classes.CategoryModel
import ru.welratec.lunchbox.server.response.CategoryResp

class ProductModelMapperImp() : ProductModelMapper {
    /**
     * id, title and both prices are copied unchanged, so they stay nullable if the response leaves
     * them null; a missing color falls back to "#fff".
     */
    override fun mapFrom(from: CategoryResp.ProductResp) = CategoryModel.ProductModel(
        id = from.id,
        isActive = from.isActive ?: false,
        weight = from.weight ?: 0.0,
        unit = from.unit ?: "",
        basePrice = from.basePrice,
        actionPrice = from.actionPrice,
        stockCount = from.stockCount ?: 0,
        isPromo = from.isPromo ?: false,
        quantity = from.quantity ?: 0,
        type = from.type ?: 0,
        typeDisplay = from.typeDisplay ?: "",
        title = from.title,
        logo = from.logo ?: "",
        image = from.image ?: "",
        description = from.description ?: "",
        cookingTime = from.cookingTime ?: 0,
        color = from.color ?: "#fff",
        substrate = from.substrate?.run { CategoryModel.ProductModel.SubstrateModel(id, tittle, image, isDefault) },
        productionLink = from.productionLink?.run {
            // Built only when the response has a production link; otherwise the field stays null,
            // as substrate does.
            CategoryModel.ProductModel.ProductionLinkModel(
                id,
                tittle,
                url,
                image
            )
        },
        stickers = from.stickers ?: listOf()
    )
}

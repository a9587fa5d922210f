/*
 * Maps a full product detail response into a ProductDetailModel. Scalar fields are copied by name,
 * and the optional substrate and production link are built inline. The composition, combo and
 * relative lists are delegated element by element to the three injected mappers.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.ComboModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.CompositionModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.ProductDetailMapper
import ru.welratec.lunchbox.data.mappers.interfaces.RelativeModelMapper
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.server.response.ProductDetailResp

class ProductDetailMapperImp(
    private val compositionMapper: CompositionModelMapper,
    private val comboMapper: ComboModelMapper,
    private val relativeMapper: RelativeModelMapper
) : ProductDetailMapper {

    override fun mapFrom(from: ProductDetailResp): ProductDetailModel {
        with(from) {
            return ProductDetailModel(id = id, isActive = isActive, title = title, logo = logo, image = image,
                description = description, cookingTime = cookingTime, basePrice = basePrice,
                actionPrice = actionPrice, stockCount = stockCount, productType = productType,
                productTypeDisplay = productTypeDisplay, weight = weight, isPromo = isPromo,
                substrate = substrate?.let { sub -> ProductDetailModel.SubstrateModel(sub.id, sub.tittle, sub.image, sub.isDefault) },
                productionLink = productionLink?.let { pl -> ProductDetailModel.ProductionLinkModel(pl.id, pl.tittle, pl.url, pl.image) },
                stickers = stickers, color = color, composition = composition.map(compositionMapper::mapFrom),
                combos = combos.map(comboMapper::mapFrom), relatives = relatives.map(relativeMapper::mapFrom)
            )
        }
    }
}

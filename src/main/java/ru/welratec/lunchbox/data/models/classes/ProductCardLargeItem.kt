/*
 * Holds a product card's display data, built from a CategoryModel.ProductModel and marked as an
 * IListItem. convert copies the product's fields one to one and resolves each sticker id to an
 * image URL from the supplied StickerModel list. It also copies the optional production link and
 * substrate into the nested types. convert never sets position, so it stays null until a caller
 * assigns it.
 */
package ru.welratec.lunchbox.data.models.classes

import java.io.Serializable

import ru.welratec.lunchbox.data.models.intefaces.IListItem

/**
 * Serializable here, and so are the nested link and substrate classes, so a card with either set
 * can be serialized.
 */
data class ProductCardLargeItem(
    val id: Long,
    var title: String = "Single Dish",
    val weight: Double,
    val Unit: String,
    val basePrice: Double,
    val actionPrice: Double?,
    val stockCount: Int,
    val type: Int,
    val typeDisplay: String,
    val logo: String?,
    val image: String?,
    val description: String,
    val color: String,
    val stickers: List<Int>, // список id стикеров
    val StickerUrls: List<String?>, // список урлов изображений стикеров, null если стикер не найден
    val productionLink: ProductionLinkItem?,
    val substrate: SubstrateItem?,

    var position: Int? = null
) : Serializable, IListItem {

    data class ProductionLinkItem(
        val id: Long,
        val tittle: String?,
        val url: String?,
        val image: String?
    ) : Serializable

    data class SubstrateItem(
        val id: Long,
        val tittle: String?,
        val image: String?,
        val isDefault: Boolean
    ) : Serializable

    companion object {

        fun convert(
            from: CategoryModel.ProductModel,
            stickerModels: List<StickerModel>
        ): ProductCardLargeItem {

            // Each sticker id maps to the image of the first StickerModel whose id, narrowed with
            // toInt, equals it; an unmatched id gives null, so StickerUrls keeps the length and
            // order of stickers, e.g. stickers [3, 7] with only sticker 3 known gives [image of 3,
            // null].
            val stickerUrls = from.stickers.map { s ->
                stickerModels.firstOrNull { it.id.toInt() == s }?.image
            }

            // A missing production link stays null; otherwise its four fields are copied into the
            // nested type.
            val productionLinkItem: ProductionLinkItem? =
                from.productionLink?.let {
                    ProductionLinkItem(
                        id = it.id,
                        tittle = it.tittle,
                        url = it.url,
                        image = it.image
                    )
                }

            // Same null-preserving copy as the production link, including isDefault.
            val substrateItem: SubstrateItem? =
                from.substrate?.let {
                    SubstrateItem(
                        id = it.id,
                        tittle = it.tittle,
                        image = it.image,
                        isDefault = it.isDefault
                    )
                }

            // title is always taken from the source, so the "Single Dish" default is never used by
            // this path.
            return ProductCardLargeItem(
                id = from.id,
                title = from.title,
                weight = from.weight,
                Unit = from.unit,
                basePrice = from.basePrice,
                actionPrice = from.actionPrice,
                stockCount = from.stockCount,
                type = from.type,
                typeDisplay = from.typeDisplay,
                logo = from.logo,
                image = from.image,
                description = from.description,
                color = from.color,
                stickers = from.stickers,
                StickerUrls = stickerUrls,

                productionLink = productionLinkItem,
                substrate = substrateItem
            )
        }
    }

}

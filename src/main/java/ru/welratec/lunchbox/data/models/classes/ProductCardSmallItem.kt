/*
 * Holds the small product card shown inside a category, built from a category product model. The
 * companion convert reads the product's fields, turns its sticker ids into image URLs from the
 * given sticker models and copies the optional substrate into the nested SubstrateItem. The card
 * and SubstrateItem are both Serializable, so a card can be serialized together with its
 * substrate.
 */
package ru.welratec.lunchbox.data.models.classes

import java.io.Serializable
import ru.welratec.lunchbox.data.models.intefaces.IListItem

data class ProductCardSmallItem(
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
    var cookingTime: Int?,
    val color: String,
    val StickerUrls: List<String?>,
    val substrate: SubstrateItem?,

    var position: Int? = null
) : Serializable, IListItem{

    companion object {
        /**
         * Every field except position comes from the product, so the "Single Dish" default title
         * applies only to cards constructed elsewhere. position keeps its null default for the
         * caller to set.
         */
        fun convert(from: CategoryModel.ProductModel, stickerModels: List<StickerModel>): ProductCardSmallItem {
            // Resolve each sticker id to its image; unknown ids become null
            val stickerUrls = from.stickers.map {
                // Each model id is converted with toInt before comparing, and the first matching
                // model wins. The result keeps the order and length of from.stickers: ids [3, 9]
                // with only model 3 present give [image of 3, null].
                stickerId -> stickerModels.firstOrNull { it.id.toInt() == stickerId }?.image
            }

            // A product without a substrate yields a null substrate; otherwise id, title, image
            // and default flag are copied unchanged.
            val mySubstrate = from.substrate?.let {
                SubstrateItem(
                    it.id,
                    it.tittle,
                    it.image,
                    it.isDefault
                )
            }

            return ProductCardSmallItem(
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
                cookingTime = from.cookingTime,
                color = from.color,
                StickerUrls = stickerUrls,
                substrate = mySubstrate
            )
        }
    }

    data class SubstrateItem (
        val id: Long,
        val tittle: String?,
        val image: String?,
        val isDefault: Boolean
    ) : Serializable
}

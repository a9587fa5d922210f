/*
 * Holds the fields of a product card as a serializable list item, with a nested substrate type.
 * Its companion builds one from a CategoryModel.ProductModel and a list of sticker models, copying
 * fields across, resolving sticker ids to image URLs and mapping the optional substrate.
 */
package ru.welratec.lunchbox.data.models.classes

import java.io.Serializable

import ru.welratec.lunchbox.data.models.intefaces.IListItem

/**
 * Only title and position are mutable; position is null unless the caller passes it.
 */
data class ProductCardMiddleItem(
    val id: Long,
    var title: String,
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
    val StickerUrls: List<String?>,
    val substrate: SubstrateItem?,
    var position: Int? = null
) : Serializable, IListItem {

    data class SubstrateItem(
        val id: Long,
        val tittle: String?,
        val image: String?,
        val isDefault: Boolean
    ) : Serializable

    companion object {
        /**
         * Each id in stickers becomes the image of the first sticker model whose id, converted to
         * Int, equals it, or null when none match. The list keeps the same length and order, so
         * stickers [3, 9] with only model 3 present gives [image of 3, null].
         */
        fun convert(from: CategoryModel.ProductModel, stickerModels: List<StickerModel>) = with(from){
            ru.welratec.lunchbox.data.models.classes.ProductCardMiddleItem(
                id = id,
                title = title,
                weight = weight,
                Unit = unit,
                basePrice = basePrice,
                actionPrice = actionPrice,
                stockCount = stockCount,
                type = type,
                typeDisplay = typeDisplay,
                logo = logo,
                image = image,
                description = description,
                color = color,
                StickerUrls = stickers.map { stickerId ->
                    stickerModels.firstOrNull { it.id.toInt() == stickerId }?.image
                },
                substrate = substrate?.let {
                    // Built only when the source substrate is non-null; otherwise substrate stays
                    // null.
                    ru.welratec.lunchbox.data.models.classes.ProductCardMiddleItem.SubstrateItem(
                        id = it.id,
                        tittle = it.tittle,
                        image = it.image,
                        isDefault = it.isDefault
                    )
                }
            )
        }
    }
}

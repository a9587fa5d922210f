/*
 * Nested Serializable data classes describe a category and its list of products, and each product
 * can carry an optional substrate and production link. Every class in the tree implements
 * Serializable, because Java serialization needs each referenced object to be serializable too.
 */
package ru.welratec.lunchbox.data.models.classes

import java.io.Serializable

/**+ Модель данных Категория */

data class CategoryModel(
    val id: Long,
    val title: String,
    val orientation: String,
    val isAction: Boolean,
    val products: List<ProductModel>

) : Serializable {
    /**
     * Product inside a category: actionPrice, logo, image, substrate and productionLink may be
     * null, and every other field must be given.
     */
    data class ProductModel(
        val id: Long,
        val isActive: Boolean,
        val weight: Double,
        val unit: String,
        val basePrice: Double,
        val actionPrice: Double?,
        val stockCount: Int,
        val isPromo: Boolean,
        val quantity: Int,
        val type: Int,
        val typeDisplay: String,
        val title: String,
        val logo: String?,
        val image: String?,
        val description: String,
        val cookingTime: Int,
        val color: String,
        val substrate: SubstrateModel?,
        val productionLink: ProductionLinkModel?,
        /*** ID стикеров*/
        val stickers: List<Int>

    ) : Serializable {

        /**
         * Substrate attached to a product, where only the image may be null.
         */
        data class SubstrateModel(
            val id: Long,
            val tittle: String,
            val image: String?,
            /*** Является подложкой по умолчанию*/
            val isDefault: Boolean,

            ) : Serializable

        /**
         * Production link of a product, where every field except id may be null.
         */
        data class ProductionLinkModel(
            val id: Long,
            val tittle: String?,
            val url: String?,
            val image: String?

        ) : Serializable
    }
}

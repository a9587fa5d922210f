/*
 * Holds one product's detail record as immutable data, with nested types for its substrate,
 * production link, composition entries, combos and relatives. Every type here implements
 * Serializable, so the whole object graph can be written by Java serialization.
 */
package ru.welratec.lunchbox.data.models.classes

import java.io.Serializable

/**
 * Only logo, image, actionPrice, substrate and productionLink may be null. The lists are non-null
 * but may be empty, and data-class equality compares them element by element.
 */
data class ProductDetailModel (
    val id: Long,
    val isActive: Boolean,
    val title: String,
    val logo: String?,
    val image: String?,
    val description: String,
    val cookingTime: Int,
    val basePrice: Double,
    val actionPrice: Double?,
    val stockCount: Int,
    val productType: Int,
    val productTypeDisplay: String,
    val weight: Double,
    val isPromo: Boolean,
    val substrate: SubstrateModel?,
    val productionLink: ProductionLinkModel?,
    val stickers: List<Int>,
    val color: String,
    val composition: List<CompositionModel>,
    val combos: List<ComboModel>,
    val relatives: List<RelativeModel>
): Serializable {
    /**
     * Nested types must stay Serializable, or serializing the outer model fails on them.
     */
    data class SubstrateModel (
        val id: Long,
        val tittle: String,
        val image: String,
        val isDefault: Boolean
    ): Serializable

    data class ProductionLinkModel (
        val id: Long,
        val tittle: String,
        val url: String,
        val image: String
    ): Serializable

    data class CompositionModel (
        val id: Long,
        val tittle: String,
        val unit: String,
        val value: String
    ): Serializable

    /**
     * Repeats the first ten fields of the outer model as a separate type, so combos and products
     * are not interchangeable.
     */
    data class ComboModel (
        val id: Long,
        val isActive: Boolean,
        val title: String,
        val logo: String?,
        val image: String?,
        val description: String,
        val cookingTime: Int,
        val basePrice: Double,
        val actionPrice: Double?,
        val stockCount: Int
    ): Serializable

    /**
     * Has the same fields as ComboModel but is a distinct type, so the two never compare equal.
     */
    data class RelativeModel (
        val id: Long,
        val isActive: Boolean,
        val title: String,
        val logo: String?,
        val image: String?,
        val description: String,
        val cookingTime: Int,
        val basePrice: Double,
        val actionPrice: Double?,
        val stockCount: Int
    ): Serializable
}

/*
 * Pairs an updated product model with a product id and its starting local quantity.
 */
package ru.welratec.lunchbox.data.models.classes

data class ProductUpdatedExtra(
    val productUpdatedModel: ProductUpdatedModel,
    val productId: Int,
    val initialLocalQuantity: Int,
)

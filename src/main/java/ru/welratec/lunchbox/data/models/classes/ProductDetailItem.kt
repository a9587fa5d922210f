/*
 * Bundles one product with its category id, a display title and an indicator size and position.
 */
package ru.welratec.lunchbox.data.models.classes

import java.io.Serializable

data class ProductDetailItem(
    val product: CategoryModel.ProductModel,
    val categoryId: Int,
    val title: String,
    val indicatorSize: Int,
    val indicatorIndex: Int
) : Serializable

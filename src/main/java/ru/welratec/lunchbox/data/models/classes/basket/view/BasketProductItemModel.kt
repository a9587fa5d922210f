/*
 * Holds one product line shown in the basket as a mutable, serializable ICatalogProduct record,
 * with an optional CatalogProductItemModel reference.
 */
package ru.welratec.lunchbox.data.models.classes.basket.view

import java.io.Serializable

import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductItemModel
import ru.welratec.lunchbox.data.models.enums.ProductType
import ru.welratec.lunchbox.data.models.intefaces.ICatalogProduct

/**
 * Every property has a default, so an empty constructor call gives productId -1, base price -1f,
 * zero weight and count, and no action price or catalog model.
 */
data class BasketProductItemModel(
    var productId: Int = -1,
    var productType: ProductType = ProductType.PRODUCT,
    var productTitle: String = "",
    var productImage: String = "",
    var productLogo: String = "",
    var productDescription: String = "",
    var productCategories: List<CatalogCategoryItemModel> = listOf(),
    var productWeight: Float? = 0f,
    var productWeightUnit: String = "",
    var productCount: Int? = 0,
    var productBasePrice: Float = -1f,
    var productActionPrice: Float? = null,
    var catalogProductItemModel: CatalogProductItemModel? = null
) : ICatalogProduct, Serializable

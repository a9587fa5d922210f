/*
 * Holds one recommended basket product as a mutable, serializable ICatalogProduct, and every field
 * has a default so an instance can be built empty and then filled in.
 */
package ru.welratec.lunchbox.data.models.classes.basket.view

import java.io.Serializable

import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductItemModel
import ru.welratec.lunchbox.data.models.enums.ProductType
import ru.welratec.lunchbox.data.models.intefaces.ICatalogProduct

/**
 * productId and productBasePrice default to -1, productWeight and productCount to 0, and
 * productActionPrice and catalogProductItemModel to null.
 */
data class BasketRecommendedProductViewModel(
    var productId: Int = -1,
    var productType: ProductType = ProductType.PRODUCT,
    var productTitle: String = "",
    var productImage: String = "",
    var productDescription: String = "",
    var productCategories: List<CatalogCategoryItemModel> = emptyList(),
    var productWeight: Float? = 0F,
    var productWeightUnit: String = "",
    var productCount: Int? = 0,
    var productBasePrice: Float = -1F,
    var productActionPrice: Float? = null,
    var catalogProductItemModel: CatalogProductItemModel? = null
) : ICatalogProduct, Serializable

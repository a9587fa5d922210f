/*
 * Holds one catalog product's data, including its categories and composition lists, behind the
 * ICatalogProduct interface; Serializable lets instances be written with Java serialization.
 */
package ru.welratec.lunchbox.data.models.classes.catalog.products

import java.io.Serializable

import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.composition.CatalogProductCompositionItemModel
import ru.welratec.lunchbox.data.models.enums.ProductType
import ru.welratec.lunchbox.data.models.intefaces.ICatalogProduct

/**
 * Every property has a default, so the no-argument constructor yields id -1, base price -1f, null
 * action price and empty lists. Quantity and weight default to 0 but may also be null.
 * Serialization throws NotSerializableException if a list element's type is not Serializable.
 */
data class CatalogProductItemModel(
    var productId: Int = -1,
    var productType: ProductType = ProductType.PRODUCT,
    var productTitle: String = "",
    var productImage: String = "",
    var productLogo: String = "",
    var productDescription: String = "",
    var productQuantity: Int? = 0,
    var productCategories: List<CatalogCategoryItemModel> = emptyList(),
    var productComposition: List<CatalogProductCompositionItemModel> = emptyList(),
    var productWeight: Float? = 0f,
    var productWeightUnit: String = "",
    var productBasePrice: Float = -1f,
    var productActionPrice: Float? = null,
) : ICatalogProduct, Serializable

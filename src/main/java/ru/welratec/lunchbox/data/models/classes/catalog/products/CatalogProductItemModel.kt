package ru.welratec.lunchbox.data.models.classes.catalog.products

import java.io.Serializable

import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.composition.CatalogProductCompositionItemModel
import ru.welratec.lunchbox.data.models.enums.ProductType
import ru.welratec.lunchbox.data.models.intefaces.ICatalogProduct

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. Because the
 * class is Serializable, the category and composition items, and the runtime List implementations,
 * must be serializable too, or Java serialization throws NotSerializableException. The action
 * price defaults to null, while quantity and weight default to zero.
 */
data class CatalogProductItemModel(
    override var productId: Int = -1,
    override var productType: ProductType = ProductType.PRODUCT,
    override var productTitle: String = "",
    override var productImage: String = "",
    override var productLogo: String = "",
    override var productDescription: String = "",
    override var productQuantity: Int? = 0,
    override var productCategories: List<CatalogCategoryItemModel> = emptyList(),
    override var productComposition: List<CatalogProductCompositionItemModel> = emptyList(),
    override var productWeight: Float? = 0f,
    override var productWeightUnit: String = "",
    override var productBasePrice: Float = -1f,
    override var productActionPrice: Float? = null,
) : ICatalogProduct, Serializable

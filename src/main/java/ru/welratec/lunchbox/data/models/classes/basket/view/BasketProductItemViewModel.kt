/*
 * Adapts basket items and recommended menu items into one mutable, serializable view model for
 * list display. Each convert overload starts from a default instance, copies the product fields
 * across and then mirrors the base and action prices into the nested price model, so both places
 * hold the same numbers. Fields a converter does not set keep their constructor defaults. The
 * instance then answers the list-item and product interfaces through its id and its category
 * icons.
 */
package ru.welratec.lunchbox.data.models.classes.basket.view

import java.io.Serializable
import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemIconsModel
import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductCountModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductMenuItemViewModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductPriceModel
import ru.welratec.lunchbox.data.models.enums.ProductType
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.data.models.intefaces.IProductVM

/**
 * Defaults are what each converter starts from: productType stays PRODUCT, position stays null and
 * the count model is a fresh empty one in every converted item.
 */
data class BasketProductItemViewModel(
    var productId: Int = -1,
    var productType: ProductType = ProductType.PRODUCT,
    var productTitle: String = "",
    var productImage: String? = "",
    var productLogo: String? = "",
    var productDescription: String = "",
    var productCategories: List<CatalogCategoryItemModel> = emptyList(),
    var productWeight: Float? = null,
    var productWeightUnit: String = "",
    var productBasePrice: Float = -1F,
    var productActionPrice: Float? = null,
    var position: Int? = null,
    var catalogProductPriceModel: CatalogProductPriceModel = CatalogProductPriceModel(),
    var catalogProductCountModel: CatalogProductCountModel = CatalogProductCountModel()
): Serializable, IListItem, IProductVM {
    companion object {
        /**
         * Categories are shared with the source model by reference, not copied.
         */
        fun convert(model: BasketProductItemModel): BasketProductItemViewModel {
            val mapped = BasketProductItemViewModel()

            mapped.productId = model.productId
            mapped.productTitle = model.productTitle
            mapped.productImage = model.productImage
            // Falls back to the product image when no logo is set
            mapped.productLogo = model.productLogo.ifEmpty { model.productImage }
            mapped.productDescription = model.productDescription
            mapped.productCategories = model.productCategories
            mapped.productWeight = model.productWeight
            mapped.productWeightUnit = model.productWeightUnit
            mapped.productBasePrice = model.productBasePrice
            mapped.productActionPrice = model.productActionPrice

            // Copies from the already-assigned fields so the price model matches them; each
            // instance gets its own price model because the default argument is evaluated per
            // construction.
            mapped.catalogProductPriceModel.basePrice = mapped.productBasePrice
            mapped.catalogProductPriceModel.actionPrice = mapped.productActionPrice

            return mapped
        }

        /**
         * Keeps the input order; an empty list yields an empty list.
         */
        fun convert(response: List<BasketProductItemModel>): List<BasketProductItemViewModel> =
            response.map { convert(it) }

        /**
         * Recommended items bring no categories, so productCategories stays empty and
         * getCategoriesIcons returns an empty list for them.
         */
        fun convert(
            recommended: CatalogProductMenuItemViewModel
        ): BasketProductItemViewModel {
            val mapped = BasketProductItemViewModel()

            mapped.productId = recommended.productId
            mapped.productTitle = recommended.productTitle
            mapped.productImage = recommended.productImage
            // The logo is always the image here, with no separate logo lookup.
            mapped.productLogo = recommended.productImage
            mapped.productDescription = recommended.productDescription
            mapped.productWeight = recommended.productWeight
            mapped.productWeightUnit = recommended.productWeightUnit
            mapped.productBasePrice = recommended.productBasePrice
            mapped.productActionPrice = recommended.productActionPrice

            mapped.catalogProductPriceModel.basePrice = mapped.productBasePrice
            mapped.catalogProductPriceModel.actionPrice = mapped.productActionPrice

            return mapped
        }
    }

    /**
     * Exposes the product id through IProductVM; converted items carry the source id, while a
     * default instance reports -1.
     */
    override fun fetchProductId(): Int = productId

    fun getCategoriesIcons(): List<CatalogCategoryItemIconsModel> =
        if (productCategories.isNotEmpty()) {
            // Produces one icon model per category in category order, and throws
            // NullPointerException if any category has null icons.
            productCategories.map { it.icons!! }
        } else {
            emptyList()
        }
}

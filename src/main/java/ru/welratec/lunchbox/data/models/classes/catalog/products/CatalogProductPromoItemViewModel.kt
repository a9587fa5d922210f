/*
 * Builds a serializable list-item view of a catalog product for promo display from a
 * CatalogProductItemModel. The companion's convert copies the display fields, chooses between logo
 * and image, and keeps the source model in catalagoProduct. The list overload maps each element
 * through it. Defaults such as -1 for id and base price and empty strings mark fields that were
 * never filled.
 */
package ru.welratec.lunchbox.data.models.classes.catalog.products

import java.io.Serializable

import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemIconsModel
import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemModel
import ru.welratec.lunchbox.data.models.enums.ProductType
import ru.welratec.lunchbox.data.models.intefaces.IListItem

data class CatalogProductPromoItemViewModel(
    var productId: Int = -1,
    var productType: ProductType = ProductType.PRODUCT,
    var productTitle: String = "",
    var productImage: String = "",
    var productDescription: String = "",
    var productCategories: List<CatalogCategoryItemModel> = listOf(),
    var productWeight: Float? = null,
    var productWeightUnit: String = "",
    var productBasePrice: Float = -1f,
    var productActionPrice: Float? = null,
    var position: Int? = null,
    var catalagoProduct: CatalogProductItemModel? = null
) : IListItem, Serializable {
    /**
     * Throws NullPointerException while position is null. Returns true for even positions such as
     * 0 or 2 and false for 3; a negative odd value like -3 gives remainder -1, so also false.
     */
    fun rightPosFlag(): Boolean = position!!.rem(2) == 0
    /**
     * Categories with null icons are skipped. An empty list returns empty without mapping.
     */
    fun getCategoriesIcons(): List<CatalogCategoryItemIconsModel> = if (productCategories.isNotEmpty()) {
            productCategories.mapNotNull { c ->
                c.icons
            }
        } else {
            listOf()
        }

    companion object {
        /**
         * productType and position are not copied, so they stay PRODUCT and null; set position
         * before calling rightPosFlag.
         */
        fun convert(model: CatalogProductItemModel) =
            CatalogProductPromoItemViewModel().apply {
                productId = model.productId
                productTitle = model.productTitle
                // Prefer the logo over the regular image when one is set
                if (model.productLogo.isNotEmpty()) {
                    productImage = model.productLogo
                } else {
                    productImage = model.productImage
                }
                catalagoProduct = model
                productDescription = model.productDescription
                productCategories = model.productCategories
                productWeight = model.productWeight
                productWeightUnit = model.productWeightUnit
                productBasePrice = model.productBasePrice
                productActionPrice = model.productActionPrice
            }

        /**
         * Output keeps input order; an empty list yields an empty list.
         */
        fun convert(response: List<CatalogProductItemModel>) = response.map { product ->
            convert(product)
        }
    }
}

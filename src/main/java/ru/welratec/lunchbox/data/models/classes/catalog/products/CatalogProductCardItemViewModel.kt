/*
 * Turns a catalog product item into a serializable, list-displayable product card. It copies the
 * item's fields, converts its composition entries and mirrors base and action prices into the
 * nested price model. The convert methods leave productType, position and the count model at their
 * defaults, so a new card has type PRODUCT, no position and a count of zero. Category icons are
 * derived on demand from the categories.
 */
package ru.welratec.lunchbox.data.models.classes.catalog.products

import java.io.Serializable

import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemIconsModel
import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.composition.CatalogProductCompositionItemViewModel
import ru.welratec.lunchbox.data.models.enums.ProductType
import ru.welratec.lunchbox.data.models.intefaces.IListItem

/**
 * Defaults of -1 for productId and -1.0f for productBasePrice stand in for unset values until
 * convert fills them.
 */
data class CatalogProductCardItemViewModel(
    var productId: Int = -1,
    var productType: ProductType = ProductType.PRODUCT,
    var productTitle: String = "",
    var productImage: String = "",
    var productDescription: String = "",
    var productCategories: List<CatalogCategoryItemModel> = listOf(),
    var productComposition: List<CatalogProductCompositionItemViewModel> = listOf(),
    var productWeight: Float? = null,
    var productWeightUnit: String = "",
    var productBasePrice: Float = -1.0f,
    var productActionPrice: Float? = null,
    var position: Int? = null,
    var catalogProductPriceModel: CatalogProductPriceModel = CatalogProductPriceModel(),
    var catalogProductCountModel: CatalogProductCountModel = CatalogProductCountModel()
) : Serializable, IListItem {
    fun hasComposition(): Boolean = productComposition.isNotEmpty()
    // Categories without icons get an empty icon set so positions stay aligned.
    fun getCategoriesIcons(): List<CatalogCategoryItemIconsModel> {
        return if (productCategories.isNotEmpty()) {
            productCategories.map { if (it.icons != null) it.icons!!
            else CatalogCategoryItemIconsModel() }
        } else listOf()
    }
    companion object {
        fun convert(model: CatalogProductItemModel): CatalogProductCardItemViewModel {
            val convertedModel = CatalogProductCardItemViewModel()
            convertedModel.productId = model.productId
            convertedModel.productTitle = model.productTitle
            convertedModel.productImage = model.productImage
            convertedModel.productDescription = model.productDescription
            // The same category list object is assigned, not a copy, so later changes through
            // either reference are seen by both.
            convertedModel.productCategories = model.productCategories
            convertedModel.productComposition = CatalogProductCompositionItemViewModel.convert(model.productComposition)
            convertedModel.productWeight = model.productWeight
            convertedModel.productWeightUnit = model.productWeightUnit
            convertedModel.productBasePrice = model.productBasePrice
            convertedModel.productActionPrice = model.productActionPrice
            // Reads the prices already copied onto this card, so the two lines above must run
            // first; later edits to productBasePrice or productActionPrice are not pushed into the
            // price model.
            convertedModel.catalogProductPriceModel.basePrice = convertedModel.productBasePrice
            convertedModel.catalogProductPriceModel.actionPrice = convertedModel.productActionPrice
            return convertedModel
        }
        /**
         * Keeps input order, and an empty input gives an empty list.
         */
        fun convert(response: List<CatalogProductItemModel>): List<CatalogProductCardItemViewModel> {
            return response.map { convert(it) }
        }
    }
}

/*
 * Holds the display state of one catalog menu product and builds it from a
 * CategoryModel.ProductModel. The companion's convert copies the source fields into a default
 * instance, including the nested price model. The list overload applies that conversion to each
 * element. The nested price and count models are separate default instances owned by each view
 * model.
 */
package ru.welratec.lunchbox.data.models.classes.catalog.products

import java.io.Serializable

import ru.welratec.lunchbox.data.models.classes.CategoryModel
import ru.welratec.lunchbox.data.models.enums.ProductType
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.data.models.intefaces.IProductVM

/**
 * Every property has a default, so the no-argument constructor used by convert works, and fields
 * it never sets, such as productType and position, keep these defaults.
 */
data class CatalogProductMenuItemViewModel(var productId: Int = -1,
                                           var productType: ProductType = ProductType.PRODUCT,
                                           var productTitle: String = "",
                                           var productImage: String? = "",
                                           var productDescription: String = "",
                                           var productWeight: Float? = null,
                                           var productQuantity: Int? = null,
                                           var productWeightUnit: String = "",
                                           var productBasePrice: Float = -1f,
                                           var productActionPrice: Float? = null,
                                           var position: Int? = null,
                                           var catalogProductPriceModel: CatalogProductPriceModel = CatalogProductPriceModel(),
                                           var catalogProductCountModel: CatalogProductCountModel = CatalogProductCountModel()) :
    Serializable, IListItem,
    IProductVM {


    companion object {
        fun convert(model: CategoryModel.ProductModel) : CatalogProductMenuItemViewModel{
            return CatalogProductMenuItemViewModel().apply {
                this.productId = model.id.toInt()
                this.productTitle= model.title
                this.productImage= model.image
                this.productDescription= model.description
                // productWeight is nullable here, but after this conversion it always holds a
                // value.
                this.productWeight= model.weight.toFloat()
                this.productWeightUnit= model.unit
                this.productQuantity = model.quantity
                this.productBasePrice= model.basePrice.toFloat()

                // Mirror the product prices into the nested price model
                this.catalogProductPriceModel.basePrice = this.productBasePrice
                // productActionPrice is not assigned in this conversion, so the nested actionPrice
                // receives its default null.
                this.catalogProductPriceModel.actionPrice = this.productActionPrice
            }
        }

        /**
         * Elements keep their order, and an empty list yields an empty list.
         */
        fun convert(response: List<CategoryModel.ProductModel>): List<CatalogProductMenuItemViewModel> {
            return response.map {
                convert(it)
            }
        }
    }

    /**
     * Returns -1 for an instance that was never given a product id.
     */
    override fun fetchProductId(): Int {
        return productId
    }
}

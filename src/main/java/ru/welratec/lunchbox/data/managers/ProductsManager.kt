/*
 * Keeps the loaded catalog and stickers in memory and fills product category icons from the
 * categories cached in PrefsManager. updateCatalog flattens the categories into one list of detail
 * items, and position lookups search that list.
 */
package ru.welratec.lunchbox.data.managers

import ru.welratec.lunchbox.data.models.classes.CategoryModel
import ru.welratec.lunchbox.data.models.classes.ProductDetailItem
import ru.welratec.lunchbox.data.models.classes.StickerModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductItemModel

class ProductsManager(private val prefs: PrefsManager) {
    var isCatalogInitialized: Boolean = false
    var isProductDetailedExtended: Boolean = false

    private var _catalog: List<CategoryModel> = emptyList()
    val catalog: List<CategoryModel>
        get() = _catalog
    var productsDetailed: List<ProductDetailItem> = emptyList()
        private set
    var stickers: List<StickerModel> = emptyList()
        private set

    /**
     * Sets each category's icons in place from the cached entry with the same id. A missing entry
     * or a null cached id throws.
     */
    fun updateProductWithCachedCategories(convertedData: CatalogProductItemModel): CatalogProductItemModel {
        val list = prefs.catalogCategoriesList
        convertedData.productCategories.forEach { item ->
            item.icons = list.find { it.id!! == item.id }!!.icons
        }
        return convertedData
    }

    /**
     * Returns the same instances, changed in place in the same way.
     */
    fun updateProductsWithCachedCategories(convertedData: List<CatalogProductItemModel>): List<CatalogProductItemModel> {
        val list = prefs.catalogCategoriesList
        return convertedData.map { pModel ->
            pModel.apply {
                productCategories.forEach { item ->
                    item.icons = list.find { it.id!! == item.id }!!.icons
                }
            }
        }
    }

    /**
     * Categories with 3 and 2 products give 5 items. The last two items carry their category's
     * size of 2 and indexes 0 and 1.
     */
    fun updateCatalog(list: List<CategoryModel>) {
        _catalog = list
        val detailed = mutableListOf<ProductDetailItem>()
        for (model in _catalog)
            model.products.forEachIndexed { index, productModel ->
                detailed.add(ProductDetailItem(productModel, model.id.toInt(), model.title, model.products.size, index))
            }
        productsDetailed = detailed
    }

    fun updateStickers(list: List<StickerModel>) {
        stickers = list
    }

    /**
     * An empty sticker list counts as not loaded.
     */
    fun isStickersLoaded() = stickers.isNotEmpty()

    /**
     * Gives -1 when no item has that product id, because indexOf of a null result finds nothing.
     */
    fun getProductDetailPositionById(id: Int) =
        productsDetailed.indexOf(productsDetailed.find { it.product.id == id.toLong() })


}

/*
 * Builds a CatalogProductItemModel from a menu product response. The id, quantity, weight and
 * prices come from the response itself. The title, description, images, categories and composition
 * come from its nested catalogItem.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.IProductItemMapper
import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductItemModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.composition.CatalogProductCompositionItemModel
import ru.welratec.lunchbox.server.response.menu.products.ProductItemResp

class ProductItemModelMapper : IProductItemMapper {

    override fun mapFrom(from: ProductItemResp): CatalogProductItemModel {
        val model = CatalogProductItemModel()
        with(from) {
            // id is required; a null id throws before any other field is set.
            model.productId = id!!
            // When catalogItem is null, this whole block is skipped and those fields keep their
            // defaults. When it is present, title, description and category must be non-null or !!
            // throws, while image and logo are set only if non-null.
            catalogItem?.let {
                model.productTitle = it.title!!
                model.productDescription = it.description!!
                it.image?.let { img -> model.productImage = img }
                it.logo?.let { logo -> model.productLogo = logo }
                model.productCategories = CatalogCategoryItemModel.convert(it.category!!)
                // Composition is converted only for a non-empty list, so a null or empty list
                // keeps the model's default.
                if (!it.composition.isNullOrEmpty())
                    model.productComposition = CatalogProductCompositionItemModel.convert(it.composition!!)
            }

            model.productQuantity = quantity
            model.productWeight = weight
            // weightUnit and basePrice are required and throw if null, while quantity, weight and
            // actionPrice are copied as they are.
            model.productWeightUnit = weightUnit!!
            model.productBasePrice = basePrice!!
            model.productActionPrice = actionPrice
        }
        return model
    }
}

/*
 * Combines a basket response and a product list into one BasketUpdateModel, in the two-argument
 * form a zip-style combiner takes; no other work is done.
 */
package ru.welratec.lunchbox.data.interactors

import ru.welratec.lunchbox.data.models.classes.CategoryModel
import ru.welratec.lunchbox.data.models.classes.basket.BasketUpdateModel
import ru.welratec.lunchbox.server.response.basket.BasketResponse

internal object ReorderBasketUpdateCombiner : (
    BasketResponse,
    List<CategoryModel.ProductModel>
) -> BasketUpdateModel {

    override fun invoke(basket: BasketResponse, products: List<CategoryModel.ProductModel>): BasketUpdateModel {
        return BasketUpdateModel(basket, products)
    }

}

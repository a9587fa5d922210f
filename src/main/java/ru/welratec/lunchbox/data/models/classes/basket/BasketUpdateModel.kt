/*
 * Immutable pairing of a server BasketResponse with a product list, passed around as one value.
 */
package ru.welratec.lunchbox.data.models.classes.basket

import ru.welratec.lunchbox.data.models.classes.CategoryModel
import ru.welratec.lunchbox.server.response.basket.BasketResponse

data class BasketUpdateModel(
    val basketResponse: BasketResponse,
    val productsList: List<CategoryModel.ProductModel>
)

package ru.welratec.lunchbox.server.request.basket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Элемент корзины
 */
@JsonClass(generateAdapter = true)
data class BasketItemReq(
    /** id корзины */
    @Json(name = "id") val cartId: String? = null,
    /** id продукта */
    @Json(name = "product_id") val productId: Int? = null,
    /** Количество */
    @Json(name = "quantity") val quantity: Int? = null
)

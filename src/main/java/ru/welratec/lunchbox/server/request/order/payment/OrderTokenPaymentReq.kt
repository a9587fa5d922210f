package ru.welratec.lunchbox.server.request.order.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * cardId is optional; restaurantId must be present in input.
 */
@JsonClass(generateAdapter = true)
data class OrderTokenPaymentReq(
  @Json(name = "card_id") val cardId: Int? = null,
  @Json(name = "restaurant_id") val restaurantId: Int,
)

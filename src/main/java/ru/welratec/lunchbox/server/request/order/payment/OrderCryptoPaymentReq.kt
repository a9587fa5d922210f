/*
 * Body for a crypto payment request: restaurant_id is required, while crypto, holder and
 * is_save_card default to null.
 */
package ru.welratec.lunchbox.server.request.order.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCryptoPaymentReq(
  @Json(name = "crypto") val crypto: String? = null,
  @Json(name = "holder") val holder: String? = null,
  @Json(name = "is_save_card") val isSaveCard: Boolean? = null,
  @Json(name = "restaurant_id") val restaurantId: Int,
)

/*
 * Maps the server's review reply with Moshi into read-only nullable properties under the same keys
 * as the request, without the quick_options_id list.
 */
package ru.welratec.lunchbox.server.response.order.rating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderRatingResp(
    @Json(name = "id") val reviewId: Int? = null,
    @Json(name = "order_id") val orderId: Int? = null,
    @Json(name = "rating") val rating: Float? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "user_id") val userId: Int? = null,
)

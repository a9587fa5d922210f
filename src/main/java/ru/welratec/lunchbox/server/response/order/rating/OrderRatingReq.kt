/*
 * Defines the review body for Moshi: each property maps to a snake_case key, all default to null,
 * and chosen options are sent as integer ids.
 */
package ru.welratec.lunchbox.server.response.order.rating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderRatingReq(
    @Json(name = "id") var reviewId: Int? = null,
    @Json(name = "order_id") var orderId: Int? = null,
    @Json(name = "rating") var rating: Float? = null,
    @Json(name = "text") var text: String? = null,
    @Json(name = "user_id") var userId: Int? = null,
    @Json(name = "quick_options_id") var options: List<Int>? = null,
)

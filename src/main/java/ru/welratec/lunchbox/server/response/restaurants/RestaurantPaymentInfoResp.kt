/*
 * Holds a restaurant's payment details: id, title and public id, all required and non-nullable.
 */
package ru.welratec.lunchbox.server.response.restaurants

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantPaymentInfoResp(
        @Json(name = "id") val id: Int,
        @Json(name = "title") val title: String,
        @Json(name = "public_id") val publicId: String
)

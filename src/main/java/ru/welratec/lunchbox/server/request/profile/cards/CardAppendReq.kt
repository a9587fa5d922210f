/*
 * Request body with optional crypto and holder strings that default to null, plus a required
 * restaurant id.
 */
package ru.welratec.lunchbox.server.request.profile.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardAppendReq(
    @Json(name = "crypto") val crypto: String? = null,
    @Json(name = "holder") val holder: String? = null,
    @Json(name = "restaurant_id") val restaurantId: Int
)

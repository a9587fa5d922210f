/*
 * Holds one opening-hours entry: start and end hours as text, a weekday number and its display
 * label, each nullable and defaulting to null.
 */
package ru.welratec.lunchbox.server.response.restaurants

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantOpeningTimeResp(
        @Json(name = "from_hour") val fromHour: String? = null,
        @Json(name = "to_hour") val toHour: String? = null,
        @Json(name = "weekday") val weekday: Int? = null,
        @Json(name = "weekday_display") val weekdayDisplay: String? = null
)

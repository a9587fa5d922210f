/*
 * Moshi model with one field, a required integer points.
 */
package ru.welratec.lunchbox.server.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPromoResp(
    @Json(name = "points") val points: Int
)

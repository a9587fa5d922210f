/*
 * Moshi model of an achievement: id must be present and non-null, while title, description and the
 * three image fields may be null or missing.
 */
package ru.welratec.lunchbox.server.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchievementDetailedResp(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "image_62") val image_62: String?,
    @Json(name = "image_200") val image_200: String?
)

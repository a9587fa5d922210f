/*
 * Holds one achievement from the profile response: its description, id, image and title, each
 * nullable and keyed by its JSON name.
 */
package ru.welratec.lunchbox.server.response.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchievementResp(
    @Json(name = "description") val description: String?,
    @Json(name = "id") val id: Int?,
    @Json(name = "image") val image: String?,
    @Json(name = "title") val title: String?
)

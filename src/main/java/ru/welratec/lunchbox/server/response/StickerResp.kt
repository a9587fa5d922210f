/*
 * Moshi model of a sticker: id and title must be present and non-null, and image may be null.
 */
package ru.welratec.lunchbox.server.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StickerResp(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "image") val image: String?
)

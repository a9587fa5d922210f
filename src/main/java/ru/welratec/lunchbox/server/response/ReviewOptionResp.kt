/*
 * Holds one review option from JSON: an Int id that must be present, plus a title and rating that
 * default to null when absent.
 */
package ru.welratec.lunchbox.server.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewOptionResp(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String? = null,
    @Json(name = "rating") val rating: Int? = null,
)

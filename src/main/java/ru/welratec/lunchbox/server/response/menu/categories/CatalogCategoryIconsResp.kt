/*
 * Holds five nullable strings read from keys x1, x1_5, x2, x3 and x4; none has a default value.
 */
package ru.welratec.lunchbox.server.response.menu.categories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogCategoryIconsResp(
    @Json(name = "x1") val x1: String?,
    @Json(name = "x1_5") val x15: String?,
    @Json(name = "x2") val x2: String?,
    @Json(name = "x3") val x3: String?,
    @Json(name = "x4") val x4: String?
)

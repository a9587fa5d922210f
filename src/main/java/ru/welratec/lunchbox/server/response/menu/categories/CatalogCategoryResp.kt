/*
 * Holds one catalog category: optional icons, id and title, plus a mutable color string defaulting
 * to "#755BFC" when the constructor gets none.
 */
package ru.welratec.lunchbox.server.response.menu.categories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogCategoryResp(
    @Json(name = "icons") val icons: CatalogCategoryIconsResp?,
    @Json(name = "id") val id: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "color") var selectedColor: String? = "#755BFC"
)

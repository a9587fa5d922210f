/*
 * Holds one product of the menu catalog as parsed from JSON. Every property is nullable, so the
 * paired adapter leaves a property null whenever its key is absent or null.
 */
package ru.welratec.lunchbox.server.response.menu.products

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.welratec.lunchbox.server.response.menu.categories.CatalogCategoryResp

@JsonClass(generateAdapter = true)
data class CatalogItemResp(
    @Json(name = "category")
    val category: List<CatalogCategoryResp>?,
    @Json(name = "composition")
    val composition: List<ProductCompositionResp>?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "logo")
    val logo: String?,
    @Json(name = "title")
    val title: String?
)

package ru.welratec.lunchbox.server.response.menu.products

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**         Композиция продукта в ответе API
 * */
@JsonClass(generateAdapter = true)
data class ProductCompositionResp(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "unit")
    val unit: String?,
    @Json(name = "value")
    val value: String?
)

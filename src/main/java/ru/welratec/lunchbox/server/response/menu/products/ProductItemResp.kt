package ru.welratec.lunchbox.server.response.menu.products

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class для хранения данных по позиции меню
 */
@JsonClass(generateAdapter = true)
data class ProductItemResp(
    @Json(name ="action_price")  val actionPrice: Float?,
    @Json(name ="base_price")  val basePrice:Float?,
    @Json(name ="catalog_item")  val catalogItem: CatalogItemResp?,
    @Json(name ="id")  val id: Int?,
    @Json(name ="is_active")  val isActive: Boolean?,
    @Json(name ="product_type")  val productType: Int?,
    @Json(name ="product_type_display")  val productTypeDisplay: String?,
    @Json(name ="weight")  val weight: Float?,
    @Json(name ="unit")  val weightUnit:String?="",
    @Json(name = "quantity") val quantity:Int?,
)

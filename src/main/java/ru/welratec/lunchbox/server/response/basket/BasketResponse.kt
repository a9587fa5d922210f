package ru.welratec.lunchbox.server.response.basket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.welratec.lunchbox.server.response.CategoryResp

/**
 * Absent fields keep their defaults. A JSON null for in_stock_available fails parsing rather than
 * falling back to false, while a null bonus_payment_percent stays null instead of 0. totalBaseSum
 * is before discount and totalSum (wire name subtotal) after it.
 */
@JsonClass(generateAdapter = true)
data class BasketResponse(
    @Json(name = "id") val id: String? = null,
    @Json(name = "products") val products: List<CategoryResp.ProductResp>? = null,
    /**
     * Общая сумма всех товаров в корзине без учета скидки
     */
    @Json(name = "total_base_sum") val totalBaseSum: Float? = null,
    /**
     * Общая сумма всех товаров в корзине с учетом скидки
     */
    @Json(name = "subtotal") val totalSum: Float? = null,
    @Json(name = "in_stock_available") val inStockAvailable: Boolean = false,
    @Json(name = "bonus_payment_percent") val bonusPaymentPercent: Int? = 0,
) {

    /**
     * Both fields are nullable with null defaults, so an empty JSON object parses to Product(null,
     * null).
     */
    @JsonClass(generateAdapter = true)
    data class Product (
        @Json(name = "id") val id: Int? = null,
        @Json(name = "quantity") val quantity: Int? = null,
    )
}

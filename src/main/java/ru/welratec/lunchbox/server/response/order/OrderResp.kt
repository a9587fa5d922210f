/*
 * Holds one order as it comes from the server, decoded from JSON by Moshi. Every property defaults
 * to null, so a key missing from the payload leaves that field null rather than failing the
 * decode. Products reuse the category response's product type, and the status arrives as an enum.
 */
package ru.welratec.lunchbox.server.response.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import ru.welratec.lunchbox.server.enums.OrderStatusRespEnum
import ru.welratec.lunchbox.server.response.CategoryResp

@JsonClass(generateAdapter = true)
data class OrderResp(
    @Json(name = "terminal_payment_used") val isTerminalPaymentUsed: Boolean? = null,
    @Json(name = "terminal_payment_confirmed") val isTerminalPaymentConfirmed: Boolean? = null,
    @Json(name = "order_via_box") val isOrderViaBox: Boolean? = null,
    @Json(name = "iiko_order_uuid") val iikoOrderUuid: String? = null,
    @Json(name = "iiko_qr_payment") val iikoQrPayment: String? = null,
    @Json(name = "action_sum") val actionSum: Float? = null,
    @Json(name = "by_time") val byTime: DateTime? = null,
    @Json(name = "cart_id") val cartId: String? = null,
    @Json(name = "created") val created: DateTime? = null,
    @Json(name = "delivery_admin") val delivery: Boolean? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "products") val products: List<CategoryResp.ProductResp>? = null,
    @Json(name = "status") val status: OrderStatusRespEnum? = null,
    @Json(name = "status_display") val statusDisplay: String? = null,
    @Json(name = "box_real_number") val boxRealNumber: Int? = null,
    @Json(name = "box_change_number") val boxChangeNumber: Int? = null,
    @Json(name = "total") val totalSum: Float? = null,
    @Json(name = "subtotal") val subTotalSum: Float? = null,
    @Json(name = "receipt") val receipt: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "restaurant_id") val restaurantId: Long? = null
)

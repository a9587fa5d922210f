package ru.welratec.lunchbox.server.request.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Заказ
 */
@JsonClass(generateAdapter = true)
data class OrderCreateReq(
    /** id ресторана */
    @Json(name = "restaurant_id") val restaurantId: Int,
    /** Время заказа */
    @Json(name = "by_time") val byTime: DateTime? = null,
    /** id корзины */
    @Json(name = "cart_id") val cartId: String? = null,
    /** Флаг использования баллов */
    @Json(name = "spend_points") val spendPoints: Boolean? = null,
    /** Вариант сервировки */
    @Json(name = "serving") val serving: OrderServingEnum? = null,
    /** Признак заказа через бокс */
    @Json(name = "order_via_box") val orderViaBox: Boolean,
    /** Признак оплаты через терминал */
    @Json(name = "terminal_payment_used") val terminalPaymentUsed: Boolean
)

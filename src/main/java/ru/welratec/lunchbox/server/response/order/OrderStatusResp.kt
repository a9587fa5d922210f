/*
 * Holds an order's status and its display text, both defaulting to null, with a Moshi-generated
 * JSON adapter.
 */
package ru.welratec.lunchbox.server.response.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.welratec.lunchbox.server.enums.OrderStatusRespEnum

@JsonClass(generateAdapter = true)
data class OrderStatusResp(
    @Json(name = "status") val status: OrderStatusRespEnum? = null,
    @Json(name = "status_display") val statusDisplay: String? = null
)

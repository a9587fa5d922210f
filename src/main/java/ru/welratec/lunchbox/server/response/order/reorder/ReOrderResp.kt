/*
 * Holds the basket id, read from JSON key "id", null when absent.
 */
package ru.welratec.lunchbox.server.response.order.reorder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReOrderResp(
    @Json(name = "id")
    val basketId: String? = null
)

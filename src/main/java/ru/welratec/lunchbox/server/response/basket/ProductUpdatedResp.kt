/*
 * Decodes a basket item reply with a Moshi-generated adapter, carrying its id, subtotal, quantity
 * and bonus payment percent.
 */
package ru.welratec.lunchbox.server.response.basket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id must be present; a missing bonus_payment_percent becomes 0, and other missing fields
 * become null.
 */
@JsonClass(generateAdapter = true)
data class ProductUpdatedResp(
    @Json(name = "id") val id: String,
    @Json(name = "subtotal") val subtotalSum: Float? = null,
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "bonus_payment_percent") val bonusPaymentPercent: Int? = 0,
)

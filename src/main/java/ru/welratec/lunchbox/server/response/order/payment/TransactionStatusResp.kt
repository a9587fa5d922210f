/*
 * Holds a created timestamp, error text and boolean status, each defaulting to null when its key
 * is absent from the JSON.
 */
package ru.welratec.lunchbox.server.response.order.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class TransactionStatusResp(
        @Json(name = "created") val created: DateTime? = null,
        @Json(name = "error") val error: String? = null,
        @Json(name = "status") val status: Boolean? = null
)

/*
 * Maps a JSON object with keys card_id, cp_transaction_id and term_url onto three nullable fields,
 * each defaulting to null.
 */
package ru.welratec.lunchbox.server.response.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTokenPaymentResp(
    @Json(name = "card_id") val cardId: Int? = null,
    @Json(name = "cp_transaction_id") val cpTransactionId: Int? = null,
    @Json(name = "term_url") val termUrl: String? = null,
)

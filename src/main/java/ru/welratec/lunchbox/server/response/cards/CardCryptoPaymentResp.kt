/*
 * Holds five nullable card payment response fields, each defaulting to null, which Moshi reads and
 * writes under the snake_case keys given by @Json.
 */
package ru.welratec.lunchbox.server.response.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardCryptoPaymentResp(
  @Json(name = "cp_transaction_id") val cpTransactionId: Int? = null,
  @Json(name = "secure_key") val secureKey: String? = null,
  @Json(name = "secure_url") val secureUrl: String? = null,
  @Json(name = "secured") val secured: Boolean? = null,
  @Json(name = "term_url") val termUrl: String? = null
)

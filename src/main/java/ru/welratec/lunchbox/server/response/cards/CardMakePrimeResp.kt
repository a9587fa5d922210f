/*
 * Carries a card's id and prime flag, both required, from keys id and prime.
 */
package ru.welratec.lunchbox.server.response.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardMakePrimeResp(
  @Json(name = "id") val cardId: Int,
  @Json(name = "prime") val isPrime: Boolean
)

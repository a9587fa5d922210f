/*
 * Request body that pairs a card id with a prime flag, both required, sent as id and prime.
 */
package ru.welratec.lunchbox.server.request.profile.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardMakePrimeReq(
  @Json(name = "id")
  val cardId: Int,
  @Json(name = "prime")
  val isPrime: Boolean
)

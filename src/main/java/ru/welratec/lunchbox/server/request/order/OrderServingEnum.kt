/*
 * Order serving options, each tied to a wire string matching its @Json name, with a lookup by that
 * string that returns null on no match.
 */
package ru.welratec.lunchbox.server.request.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OrderServingEnum(val serving: String) {
  @Json(name = "takeaway")
  TAKE_AWAY("takeaway"),

  @Json(name = "here")
  HERE("here");

  companion object {

    fun valueOf(value: String): OrderServingEnum? =
      values().firstOrNull { it.serving == value }
  }
}

package ru.welratec.lunchbox.server.response.restaurants.actions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * action_type: integer
 *
 * action_type_display: string
 *
 * description: string
 *
 * id: int
 *
 * image: string
 *
 * title: string
 */
@JsonClass(generateAdapter = true)
public data class PromoActionItemResp(
  @Json(name = "action_type")
  public val actionType: Int? = null,
  @Json(name = "action_type_display")
  public val actionTypeDisplay: String? = null,
  @Json(name = "description")
  public val description: String? = null,
  @Json(name = "id")
  public val id: Int? = null,
  @Json(name = "image")
  public val image: String? = null,
  @Json(name = "title")
  public val title: String? = null,
)

/*
 * Request body whose points value is serialized under restaurant_id.
 */
package ru.welratec.lunchbox.server.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPromoReq(@Json(name = "restaurant_id") val points : Int)

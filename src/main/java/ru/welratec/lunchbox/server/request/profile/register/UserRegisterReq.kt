/*
 * Immutable model holding a single first_name string, with an empty string as its default.
 */
package ru.welratec.lunchbox.server.request.profile.register

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRegisterReq(
    @Json(name = "first_name")
    val firstName: String = ""
)

/*
 * Immutable model holding one first_name string, which falls back to empty when it is missing.
 */
package ru.welratec.lunchbox.server.request.profile.edit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileEditReq(
    @Json(name = "first_name")
    val firstName: String = ""
)

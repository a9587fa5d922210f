/*
 * Holds a nullable token string and a nullable ProfileResp, read from the JSON keys "token" and
 * "profile".
 */
package ru.welratec.lunchbox.server.response.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ru.welratec.lunchbox.server.response.profile.ProfileResp

@JsonClass(generateAdapter = true)
data class CodeVerifyResp(
        @Json(name = "token") val token: String?,
        @Json(name = "profile") val profile: ProfileResp?
)

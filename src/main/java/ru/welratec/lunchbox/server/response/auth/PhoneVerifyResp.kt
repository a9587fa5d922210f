/*
 * Holds one required DateTime, resendTime, read from the JSON key "next".
 */
package ru.welratec.lunchbox.server.response.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class PhoneVerifyResp(
        @field:Json(name = "next") val resendTime: DateTime
)

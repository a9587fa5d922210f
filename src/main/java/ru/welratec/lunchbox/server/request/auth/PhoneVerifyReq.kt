/*
 * Holds only a phone number, sent as JSON field "phone".
 */
package ru.welratec.lunchbox.server.request.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneVerifyReq(

    @Json(name = "phone")
    val phone: String,
)

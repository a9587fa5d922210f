/*
 * Holds a phone number and code, written as JSON fields "phone" and "code".
 */
package ru.welratec.lunchbox.server.request.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodeVerifyReq(

    @Json(name = "phone")
    val phone: String,
    @Json(name = "code")
    val code: String
)

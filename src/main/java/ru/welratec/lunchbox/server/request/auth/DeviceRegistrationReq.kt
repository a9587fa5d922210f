/*
 * Holds a device registration id and type; type defaults to "android" when not supplied.
 */
package ru.welratec.lunchbox.server.request.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceRegistrationReq(
    @Json(name = "registration_id")
    val registrationId: String,
    @Json(name = "type")
    val type: String = "android"
)

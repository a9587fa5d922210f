/*
 * Holds seven nullable, mutable properties mapped to snake_case JSON keys such as
 * "registration_id"; createdDate is kept as a raw string rather than parsed, and the class
 * implements Serializable.
 */
package ru.welratec.lunchbox.server.response.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RegistrationDeviceResp (
    @field:Json(name = "id")
    var id: Int?,
    @field:Json(name = "name")
    var name: String?,
    @field:Json(name = "registration_id")
    var registrationID: String?,
    @field:Json(name = "device_id")
    var deviceID: String?,
    @field:Json(name = "active")
    var isActive: Boolean?,
    @field:Json(name = "date_created")
    var createdDate: String?,
    @field:Json(name = "type")
    var type: String?
) : Serializable

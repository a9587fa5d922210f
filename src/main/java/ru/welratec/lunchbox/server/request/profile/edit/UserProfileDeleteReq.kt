/*
 * Moshi-mapped model whose only property, is_active, is a read-only Boolean initialised to false.
 */
package ru.welratec.lunchbox.server.request.profile.edit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserProfileDeleteReq {

    @Json(name = "is_active")
    val isActive: Boolean = false
}

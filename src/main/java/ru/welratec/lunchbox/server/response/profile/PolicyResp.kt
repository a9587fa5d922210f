/*
 * Holds the policy agreement text, read from the "agreement" JSON key.
 */
package ru.welratec.lunchbox.server.response.profile

import com.squareup.moshi.Json

data class PolicyResp(
    @Json(name = "agreement") val agreement: String? = null
)

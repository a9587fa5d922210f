/*
 * Moshi model for one restaurant in a restaurants response: its id, opening times, address text,
 * QR and beacon codes, title and terminal payment flag. Every field is nullable and defaults to
 * null, so any missing JSON key leaves that field null.
 */
package ru.welratec.lunchbox.server.response.restaurants

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantItemResp(

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "opening_times")
    val restaurantOpeningTimeResps: List<RestaurantOpeningTimeResp>? = null,

    @Json(name = "address_bar")
    val addressText: String? = null,

    @Json(name = "qr_code")
    val qrCode: String? = null,

    @Json(name = "beacon_code")
    val beaconCode: String? = null,

    @Json(name = "beacon_minor")
    val beaconMinor: Int? = null,

    @Json(name = "beacon_major")
    val beaconMajor: Int? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "terminal_payment")
    val isTerminal: Boolean? = null

)

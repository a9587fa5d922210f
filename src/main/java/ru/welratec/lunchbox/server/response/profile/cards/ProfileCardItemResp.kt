/*
 * Moshi model for one saved payment card in a profile response. Every field is nullable and
 * defaults to null, so any JSON key may be missing.
 */
package ru.welratec.lunchbox.server.response.profile.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use ProfileCardItemRespJsonAdapter instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class ProfileCardItemResp(

    @Json(name="card_type")
    val cardType:Int? = null,

    @Json(name="due_date")
    val dueDate:String? = null,

    @Json(name="first_six")
    val firstSix:String? = null,

    @Json(name="holder")
    val holder:String? = null,

    @Json(name="id")
    val id:Int? = null,

    @Json(name="last_four")
    val lastFour:String? = null,

    @Json(name="prime")
    val prime:Boolean? = null

)

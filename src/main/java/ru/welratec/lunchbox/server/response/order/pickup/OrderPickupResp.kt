/*
 * Field-less response type for Moshi; any JSON object maps to it.
 */
package ru.welratec.lunchbox.server.response.order.pickup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderPickupResp

/*
 * Order open-box request with no fields; it serializes as an empty JSON object.
 */
package ru.welratec.lunchbox.server.request.order.openbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderOpenBoxReq

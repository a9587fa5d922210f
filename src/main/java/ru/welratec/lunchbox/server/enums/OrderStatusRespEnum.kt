/*
 * Maps numeric order statuses to enum constants, either through Moshi's JSON names or through the
 * companion's integer lookup.
 */
package ru.welratec.lunchbox.server.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OrderStatusRespEnum(val statusId: Int) {
    @Json(name = "0") NEW(0),
    @Json(name = "1") PROCESSING(1),
    @Json(name = "2") PAID(2),
    @Json(name = "3") CANCELED(3),
    @Json(name = "4") FAIL(4),
    @Json(name = "5") WAITING_PICKUP(5),
    @Json(name = "6") READY_PICKUP(6),
    /**
     * No constant has id 7, so valueOf(7) returns null.
     */
    @Json(name = "8") FINISHED(8),
    @Json(name = "9") CHANGING_BOX(9),         //Смена бокса
    @Json(name = "10") BOX_OPENED(10);          //Бокс открыт;
    companion object {
        /**
         * Searches all constants in order and returns null instead of throwing when no id matches.
         */
        fun valueOf(value: Int): OrderStatusRespEnum? = values().find { it.statusId == value }
    }
}

/*
 * Holds one weekday's opening hours, filled from a server response by convert.
 */
package ru.welratec.lunchbox.data.models.classes.restaurant

import java.io.Serializable

import ru.welratec.lunchbox.server.response.restaurants.RestaurantOpeningTimeResp

data class RestaurantOpeningTimeModel(
    var fromHour: String?=null,
    var toHour: String?=null,
    var weekday: Int?=null,
    var weekdayDisplay: String?=null
):Serializable{
    companion object {
        /**
         * Copies the four response fields onto a new instance as they are, nulls included, with no
         * parsing or checking.
         */
        fun convert(response: RestaurantOpeningTimeResp): RestaurantOpeningTimeModel{
            val item=RestaurantOpeningTimeModel()
            item.fromHour=response.fromHour
            item.toHour=response.toHour
            item.weekday=response.weekday
            item.weekdayDisplay=response.weekdayDisplay
            return item
        }
    }
}

/*
 * Groups order history under one day: dayTimes maps each time to its OrderHistoryDayTimeGroup and
 * starts as an empty mutable map.
 */
package ru.welratec.lunchbox.data.models.classes.order.history.groups

import java.io.Serializable

import org.joda.time.DateTime

data class OrderHistoryDayGroup(val dayDate: DateTime,
                                var dayTimes: MutableMap<DateTime, OrderHistoryDayTimeGroup> = mutableMapOf()
): Serializable {
    fun addDayTimeToGroup(dayTime: MutableMap<DateTime, OrderHistoryDayTimeGroup>) {

    }
}

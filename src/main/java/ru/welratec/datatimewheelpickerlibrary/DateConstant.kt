/*
 * Supplies calendar helpers: week length, default calendar and zone, Joda day boundaries, and a
 * zero-based weekday index.
 */
package ru.welratec.datatimewheelpickerlibrary

import java.util.Calendar
import java.util.TimeZone

import org.joda.time.DateTime

class DateConstant {

    val weekDaysCount: Int
        get() = 7

    fun getCalendar(): Calendar {
        return Calendar.getInstance()
    }

    val timeZone: TimeZone
        get() = TimeZone.getDefault()

    fun startOfDay(dateTime: DateTime): DateTime {
        return dateTime.withTimeAtStartOfDay()
    }

    fun endOfDay(dateTime: DateTime): DateTime {
        // Goes to the next day's start and steps back one second, giving 23:59:59.000 of the same
        // day.
        return dateTime.plusDays(1).withTimeAtStartOfDay().plusSeconds(-1)
    }

    fun weekDay(date: DateTime): Int {
        // Joda numbers Monday 1 to Sunday 7, so this gives Monday 0 to Sunday 6.
        return date.dayOfWeek - 1
    }
}

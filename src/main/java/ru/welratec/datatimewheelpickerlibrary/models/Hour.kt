package ru.welratec.datatimewheelpickerlibrary.models

import org.joda.time.DateTime
import org.joda.time.Interval

/**
 * Hour
 *
 * @property dateTime первая минута часа
 * @property intervals интервал до конца часа, или часа и начала следующего часа
 * @property minutes шаги в минутах
 */
class Hour(var dateTime: DateTime, var intervals: Interval) {

    var minutes: List<Minute> = mutableListOf()

    override fun toString(): String {
        return "Hour(" +
                "dateTime=$dateTime" +
                "\n, intervals=$intervals" +
                "\n, minutes=$minutes" +
                ")\n"
    }
}

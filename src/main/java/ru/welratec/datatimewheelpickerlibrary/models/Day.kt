package ru.welratec.datatimewheelpickerlibrary.models

import org.joda.time.DateTime
import org.joda.time.Interval

/**
 * @property dateTime первый час дня
 * @property intervals интервал до окончания дня, или дня и начала следующего дня
 * @property hours часы в дне с началом смены
 */
class Day(var dateTime: DateTime, var intervals: List<Interval>) {
    var hours: List<Hour> = mutableListOf()
    var minutes: List<Minute> = mutableListOf()
    var textName: String = ""

    override fun toString(): String {
        return "Day(" +
                "$textName " +
                "minutes=$minutes"
    }
}

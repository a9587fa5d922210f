/*
 * Holds one weekday's working start and end; the string constructor parses both with one pattern,
 * HH:mm:ss by default.
 */
package ru.welratec.datatimewheelpickerlibrary.models

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class WeekDayWorkTime(val start: DateTime, val end: DateTime) {

    constructor(start: String, end: String, format: String = "HH:mm:ss") : this(
        DateTimeFormat.forPattern(format).parseDateTime(start),
        DateTimeFormat.forPattern(format).parseDateTime(end),
    )
}

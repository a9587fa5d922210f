/*
 * Builds the day, hour and minute choices for a delivery-time wheel picker from weekly working
 * hours. The constructor shifts each weekday's start and end, and the current moment, by
 * deliveryTimeMinutes and rounds them up to the stepMinutes grid. createData then takes countDays
 * days from the earliest deliverable moment, cuts each day's work intervals into hour pieces and
 * each piece into step times. Day objects are filled in place, and getDays rewrites
 * nearestDeliveryDate as a side effect.
 */
package ru.welratec.datatimewheelpickerlibrary

import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType
import org.joda.time.Interval
import ru.welratec.datatimewheelpickerlibrary.models.Day
import ru.welratec.datatimewheelpickerlibrary.models.Hour
import ru.welratec.datatimewheelpickerlibrary.models.Minute
import ru.welratec.datatimewheelpickerlibrary.models.WeekDayWorkTime

class DatePickerHelper(
    week: List<WeekDayWorkTime>,
    current: DateTime = DateTime(),
    val countDays: Int = 5,
    val stepMinutes: Int = 5,
    val deliveryTimeMinutes: Int = 5
) {
    private val dateConstant = DateConstant()

    /**
     * Текущая дата со смещением на @deliveryTimeMinutes минут и округлением согласно @stepMinutes
     */
    private var nearestDeliveryDate = DateTime()

    /**
     * Рабочее время по дням недели со смещением на deliveryTimeMinutes минут
     */
    val week: List<WeekDayWorkTime>

    init {
        this.week = week.map { day ->
            val start = firstStep(day.start.plusMinutes(deliveryTimeMinutes))
            val end = firstStep(day.end.plusMinutes(deliveryTimeMinutes))
            WeekDayWorkTime(start, end)
        }
        // For example, 10:03:20 plus 5 minutes is 10:08:20, which firstStep moves to 10:10:00.
        nearestDeliveryDate = firstStep(current.plusMinutes(deliveryTimeMinutes))
    }

    internal fun createData(): List<Day> {
        return getDays().apply {
            indices.forEach { i ->
                this[i].hours = getHours(this[i])
                this[i].hours.indices.forEach { j ->
                    val minutes = getMinutes(this[i].hours[j].intervals)
                    this[i].hours[j].minutes = minutes
                    this[i].minutes += minutes
                }
            }
        }
    }

    private fun getDayModels(): List<List<Interval>> {
        val res = mutableListOf<List<Interval>>()
        val weekDayNumber = dateConstant.weekDay(nearestDeliveryDate)
        val dayWithMinutes = week[weekDayNumber]
        // The first day is clipped to start at the nearest delivery moment; if none of that day's
        // work time is left, workTime returns the next day's intervals instead.
        val resInterval = workTime(
            nearestDeliveryDate, nearestDeliveryDate,
            dayWithMinutes.start, dayWithMinutes.end
        )
        res += resInterval
        // Later days are counted from the first interval's start, so they follow the day actually
        // used, which may be tomorrow.
        var nextStart = resInterval.first().start
        repeat(countDays - 1) {
            nextStart = startOfNext(nextStart)
            val weekDay = dateConstant.weekDay(nextStart)
            val day = week[weekDay]
            res += workTimeExactDay(nextStart, day.start, day.end)
        }
        return res
    }

    private fun getDays(): MutableList<Day> {
        val res: MutableList<Day> = mutableListOf()
        val days = getDayModels()
        val firstInterval = days.first()
        var nextStart = firstInterval.first().start
        // Becomes the first selectable moment, for example the start of tomorrow's first interval
        // when today's work time is over.
        nearestDeliveryDate = nextStart
        res += Day(nextStart, firstInterval)
        repeat(countDays - 1) { i ->
            nextStart = startOfNext(nextStart)
            res += Day(nextStart, days[i + 1])
        }
        return res
    }

    /**
     * Splits each interval at full hours: 10:10–12:30 gives 10:10–11:00, 11:00–12:00 and
     * 12:00–12:30, while 10:10–10:40 stays one piece.
     */
    private fun getHours(day: Day): MutableList<Hour> {
        val resultHour = mutableListOf<Hour>()
        day.intervals.forEach { date ->
            var timeBegin = date.start
            var timeEnd = if (startOfNextHour(timeBegin).isBefore(date.end)) {
                startOfNextHour(timeBegin)
            } else {
                date.end
            }

            while (timeBegin < date.end) {
                resultHour += Hour(timeBegin, Interval(timeBegin, timeEnd))

                timeBegin = startOfNextHour(timeBegin)
                // A full hour ending exactly at the interval end is kept whole; otherwise the
                // remaining tail becomes a last partial piece and the loop stops.
                if (startOfNextHour(timeEnd) <= date.end) timeEnd = startOfNextHour(timeEnd)
                else if (timeBegin < date.end) {
                    resultHour += Hour(timeBegin, Interval(timeBegin, date.end))
                    break
                }
            }
        }

        return resultHour
    }

    private fun getMinutes(hour: Interval): MutableList<Minute> {
        val resultMinute = mutableListOf<Minute>()

        // At least one entry is always added; for 10:10–11:00 with step 5 this yields 10:10, 10:15
        // … 10:55, excluding the end.
        var nextIn = firstStep(hour.start)
        resultMinute += Minute(nextIn)
        nextIn = next(nextIn)
        while (nextIn < hour.end) {
            resultMinute += Minute(nextIn)
            nextIn = next(nextIn)
        }
        return resultMinute
    }

    /**
     * Шаг согласно stepMinutes
     */
    private fun firstStep(dateTime: DateTime): DateTime {
        // Rounds the minute up to a multiple of stepMinutes and drops seconds, so 10:08:20 becomes
        // 10:10:00, while 10:05:30 only loses its seconds.
        val min = dateTime.withMillisOfSecond(0).get(DateTimeFieldType.minuteOfHour())
        val sec = dateTime.withMillisOfSecond(0).get(DateTimeFieldType.secondOfMinute())
        return dateTime.plusMinutes(if (min % stepMinutes != 0) (stepMinutes - min % stepMinutes) else 0)
            .plusSeconds(-sec)
    }

    /**
     * Следующий шаг согласно stepMinutes
     */
    private fun next(step: DateTime): DateTime {
        return step.plusMinutes(stepMinutes)
    }

    /**
     * Начало следующего дня
     */
    private fun startOfNext(day: DateTime): DateTime {
        return dateConstant.endOfDay(day).plusSeconds(1)
    }

    /**
     * Начало следующего часа
     */
    private fun startOfNextHour(hour: DateTime): DateTime {
        // 10:10 and 10:59 both map to 11:00.
        return hour.plusHours(1).withMinuteOfHour(0).withSecondOfMinute(0)
    }

    /**
     * Часы и минуты с переданного времени и до конца дня
     * @param dateTime время с которого считать день
     * @return интервал с переданного времени до конца дня
     */
    private fun getTimeToEnd(dateTime: DateTime): Interval {
        return Interval(dateTime, dateConstant.endOfDay(dateTime))
    }

    /**
     * Часы работы в текущем дне
     */
    private fun workTimeExactDay(day: DateTime, start: DateTime, end: DateTime): List<Interval> {
        // The hour and minute are copied onto the given date. A start after the end is a shift
        // past midnight: 22:00–02:00 gives 00:00–02:00 and then 22:00 to the end of the day. Equal
        // times mean the whole day, so the result always has one or two intervals.
        val hourStart = start.hourOfDay
        val minuteStart = start.minuteOfHour
        val hourEnd = end.hourOfDay
        val minuteEnd = end.minuteOfHour
        val firstTime = day.withHourOfDay(hourStart).withMinuteOfHour(minuteStart)
            .withSecondOfMinute(0)
        val lastTime = day.withHourOfDay(hourEnd).withMinuteOfHour(minuteEnd)
            .withSecondOfMinute(0)
        val result = mutableListOf<Interval>()
        when {
            firstTime.isBefore(lastTime) -> {
                result.add(
                    Interval(
                        firstTime,
                        lastTime
                    )
                )
            }
            firstTime.isAfter(lastTime) -> {
                result.add(
                    Interval(
                        dateConstant.startOfDay(day),
                        lastTime
                    )
                )
                result.add(
                    Interval(
                        firstTime,
                        dateConstant.endOfDay(day)
                    )
                )
            }
            firstTime.isEqual(lastTime) -> {
                result.add(
                    Interval(
                        dateConstant.startOfDay(day),
                        dateConstant.endOfDay(day)
                    )
                )
            }
        }
        return result
    }

    private fun workTime(
        day: DateTime,
        nearestDeliveryDate: DateTime,
        start: DateTime,
        end: DateTime
    ): List<Interval> {
        val result = mutableListOf<Interval>()
        val nearestDelivery = firstStep(nearestDeliveryDate)
        val dayTimes = workTimeExactDay(day, start, end)
        val timeToEnd = getTimeToEnd(nearestDelivery)
        // Clips each work interval to the rest of the day: from 15:00, work 09:00–18:00 gives
        // 15:00–18:00, and from 19:00 nothing overlaps.
        dayTimes.forEach { dayInterval ->
            val overlap = timeToEnd.overlap(dayInterval)
            if (overlap != null) {
                result.add(overlap)
            }
        }
        // workTimeExactDay always returns at least one interval, so this loop adds the next day's
        // work time once and ends.
        while (result.isEmpty()) {
            val nextDay = startOfNext(day)
            val day = week[dateConstant.weekDay(nextDay)]
            result.addAll(workTimeExactDay(nextDay, day.start, day.end))
        }
        return result
    }
}

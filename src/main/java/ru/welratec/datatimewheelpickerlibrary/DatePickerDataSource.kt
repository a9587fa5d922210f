/*
 * Labels the days DatePickerHelper builds from the weekly work times and returns them as picker
 * data. Each day and time slot gets a label from configurable texts and Joda patterns. The init
 * methods take effect only if called before getDatePickerData.
 */
package ru.welratec.datatimewheelpickerlibrary

import org.joda.time.DateTime
import org.joda.time.LocalDate

import ru.welratec.datatimewheelpickerlibrary.models.Day
import ru.welratec.datatimewheelpickerlibrary.models.DeliveryDatePickerData
import ru.welratec.datatimewheelpickerlibrary.models.WeekDayWorkTime

class DatePickerDataSource(week: List<WeekDayWorkTime>) {
    private var todayText = "Сегодня"
    private var tommorowText = "Завтра"
    private var dayFormat = "d MMMM"
    private var timeFormat = "HH:mm"

    private var datePickerHelper: DatePickerHelper

    init {
        datePickerHelper = DatePickerHelper(week)
    }

    /**
     * The defaults produce labels like "5 March" and "09:30", with month names in the default
     * locale.
     */
    fun initFormats(dayFormat: String, timeFormat: String) {
        this.dayFormat = dayFormat
        this.timeFormat = timeFormat
    }

    fun initTexts(todayText: String, tommorowText: String) {
        this.todayText = todayText
        this.tommorowText = tommorowText
    }

    /**
     * Each call builds a new list, but the labels are written into the Day and minute objects the
     * helper returns.
     */
    fun getDatePickerData(): DeliveryDatePickerData {
        val days = ArrayList<Day>()
        days.addAll(datePickerHelper.createData())

        days.forEach { day ->
            when {
                isToday(day.dateTime) -> {
                    day.textName = todayText
                }
                isTomorrow(day.dateTime) -> {
                    day.textName = tommorowText
                }
                else -> {
                    day.textName = day.dateTime.toString(dayFormat)
                }
            }
            day.minutes.forEach { minute ->
                minute.textName = minute.dateTime.toString(timeFormat)
            }
        }

        val datepickerData = DeliveryDatePickerData()
        datepickerData.itemsDays = days
        return datepickerData
    }

    fun isToday(time: DateTime): Boolean {
        // Compares calendar dates only, so any time on that day matches. The input's date is read
        // in its own zone, while now() uses the default zone.
        val inputLocalDate = LocalDate(time)
        return LocalDate.now().compareTo(inputLocalDate) == 0
    }

    fun isTomorrow(time: DateTime): Boolean {
        val inputLocalDate = LocalDate(time)
        return LocalDate.now().plusDays(1).compareTo(inputLocalDate) == 0
    }
}

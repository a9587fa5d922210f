/*
 * Holds the picker's prepared values: the Day list, nested string lists of times and an optional
 * start date, all nullable mutable properties.
 */
package ru.welratec.datatimewheelpickerlibrary.models

import java.util.Calendar

class DeliveryDatePickerData {

    /**
     * Starts both lists empty rather than null.
     */
    constructor() {
        itemsDays = mutableListOf()
        itemTimes = mutableListOf()
    }

    constructor(
        itemsDays: List<Day>,
        itemTimes: List<List<String>>
    ) {
        this.itemsDays = itemsDays
        this.itemTimes = itemTimes
    }

    var itemsDays: List<Day>?
    var itemTimes: List<List<String>>?

    var startDate: Calendar? = null

    override fun toString(): String {
        return "DeliveryDatePickerData{" +
        "itemsDays=" + itemsDays +
                ", itemTimes=" + itemTimes +
                ", startDate=" + startDate +
                '}';
    }
}

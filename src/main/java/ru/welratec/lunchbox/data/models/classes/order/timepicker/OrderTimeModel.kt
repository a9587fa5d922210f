/*
 * Wraps a nullable order time, and toString gives the DateTime's text, or "null" when unset.
 */
package ru.welratec.lunchbox.data.models.classes.order.timepicker

import org.joda.time.DateTime

class OrderTimeModel(var orderTime: DateTime?) {
    override fun toString(): String {
        return "$orderTime"
    }
}

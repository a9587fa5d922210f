/*
 * History-list row carrying one date; itemDate returns that same date unchanged.
 */
package ru.welratec.lunchbox.data.models.classes.order.history

import java.io.Serializable

import org.joda.time.DateTime

import ru.welratec.lunchbox.data.models.intefaces.IHistoryListItem

data class OrderHistoryListDateItemViewModel(
    val date: DateTime
) : IHistoryListItem, Serializable {

    override fun itemDate(): DateTime = date

}

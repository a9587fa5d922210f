/*
 * History-list row carrying one time value, returned unchanged by itemDate as the row's date.
 */
package ru.welratec.lunchbox.data.models.classes.order.history

import java.io.Serializable

import org.joda.time.DateTime

import ru.welratec.lunchbox.data.models.intefaces.IHistoryListItem

data class OrderHistoryListTimeItemViewModel(
    val time: DateTime
) : IHistoryListItem, Serializable {

    override fun itemDate(): DateTime = time
}

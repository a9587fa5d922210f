/*
 * List item that exposes its own date as a Joda DateTime.
 */
package ru.welratec.lunchbox.data.models.intefaces

import org.joda.time.DateTime

interface IHistoryListItem: IListItem{
    fun itemDate(): DateTime
}

/*
 * Collects order item view models under one DateTime, and both add methods append to the orders
 * list in place, so anyone holding that list sees the new items.
 */
package ru.welratec.lunchbox.data.models.classes.order.history.groups

import org.joda.time.DateTime

import ru.welratec.lunchbox.data.models.classes.order.history.OrderHistoryListOrderItemViewModel

class OrderHistoryDayTimeGroup(val dayTimeDate: DateTime,
                               var orders: MutableList<OrderHistoryListOrderItemViewModel> = mutableListOf()
) {
    fun addOrderToGroup(order: OrderHistoryListOrderItemViewModel) {
        orders.add(order)
    }
    fun addOrdersToGroup(ordersList: MutableList<OrderHistoryListOrderItemViewModel>) {
        // addAll keeps the given list's order and does not check for orders already present, so
        // duplicates stay.
        orders.addAll(ordersList)
    }
}

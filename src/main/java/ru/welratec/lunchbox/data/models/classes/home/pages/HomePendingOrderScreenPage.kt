/*
 * Home page for a pending order; orderId throws when the order's id is null.
 */
package ru.welratec.lunchbox.data.models.classes.home.pages

import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel

class HomePendingOrderScreenPage(var orderModel: OrderItemModel) : HomePageScreen() {

    override fun orderId() =
        orderModel.id!!
}

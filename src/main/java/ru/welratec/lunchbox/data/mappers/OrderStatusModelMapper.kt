/*
 * Reduces an order status response to an OrderStatusModel that holds the enum status and its
 * display text.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.IOrderStatusModelMapper
import ru.welratec.lunchbox.data.models.classes.order.OrderStatusModel
import ru.welratec.lunchbox.data.models.enums.OrderStatus
import ru.welratec.lunchbox.server.response.order.OrderStatusResp

class OrderStatusModelMapper: IOrderStatusModelMapper {

    override fun mapFrom(from: OrderStatusResp): OrderStatusModel {
        val model = OrderStatusModel()
        // The status object must be present, and its statusId must name an OrderStatus constant.
        // Otherwise this line throws a NullPointerException or an IllegalArgumentException.
        model.status = OrderStatus.valueOf(from.status!!.statusId)
        model.statusDisplay = from.statusDisplay
        return model
    }
}

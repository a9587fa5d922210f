/*
 * Converts an order response into an OrderItemModel and maps the order's products through the
 * injected ProductModelMapper. The three payment and box flags go into the constructor. Every
 * other field is assigned afterwards inside with(from).
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.IOrderModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.ProductModelMapper
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.data.models.enums.OrderStatus
import ru.welratec.lunchbox.server.response.order.OrderResp

class OrderModelMapper(
    private val productItemModelMapper: ProductModelMapper
) : IOrderModelMapper {

    override fun mapFrom(from: OrderResp): OrderItemModel {
        // Each nullable flag becomes true only when the response holds exactly true. For example,
        // null and false both give false.
        val model = OrderItemModel(
            isTerminalPaymentUsed = from.isTerminalPaymentUsed == true,
            isTerminalPaymentConfirmed = from.isTerminalPaymentConfirmed == true,
            isOrderViaBox = from.isOrderViaBox == true
        )
        with (from) {
            model.iikoOrderUuid = iikoOrderUuid
            model.iikoQrPayment = iikoQrPayment
            model.receipt = receipt
            model.id = id
            model.actionSum = actionSum
            model.cartId = cartId
            model.byTime = byTime
            model.created = created
            model.delivery = delivery
            // status must be present, and its statusId must equal an OrderStatus constant name. A
            // null status throws a NullPointerException, and an unknown id makes valueOf throw an
            // IllegalArgumentException.
            model.status = OrderStatus.valueOf(status!!.statusId)
            model.statusDisplay = statusDisplay
            model.boxRealNumber = boxRealNumber
            model.boxChangeNumber = boxChangeNumber
            model.totalSum = totalSum
            // products is replaced only when the response list is non-null and non-empty.
            // Otherwise the model keeps its default product list.
            products?.let {
                if (it.isNotEmpty()) model.products = it.map(productItemModelMapper::mapFrom)
            }
            model.code = code
            model.restaurantId = restaurantId
        }
        return model
    }
}

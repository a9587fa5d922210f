/*
 * Pairs an order status with its display text; both are nullable and serializable.
 */
package ru.welratec.lunchbox.data.models.classes.order

import java.io.Serializable

import ru.welratec.lunchbox.data.models.enums.OrderStatus

data class OrderStatusModel(
    var status: OrderStatus? = null,
    var statusDisplay: String? = null
) : Serializable

/*
 * Narrows the generic mapper contract to converting an OrderStatusResp server response into an
 * OrderStatusModel.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.order.OrderStatusModel
import ru.welratec.lunchbox.server.response.order.OrderStatusResp

interface IOrderStatusModelMapper : EntityMapper<OrderStatusResp, OrderStatusModel>

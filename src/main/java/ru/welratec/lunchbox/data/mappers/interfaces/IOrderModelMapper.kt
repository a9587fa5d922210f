/*
 * Fixes EntityMapper so that one OrderResp server response converts into an OrderItemModel.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.server.response.order.OrderResp

interface IOrderModelMapper : EntityMapper<OrderResp, OrderItemModel>

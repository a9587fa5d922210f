/*
 * Binds EntityMapper to OrderRatingResp and OrderRatingModel, and both types are imported from the
 * server response package.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.server.response.order.rating.OrderRatingModel
import ru.welratec.lunchbox.server.response.order.rating.OrderRatingResp

interface IOrderRatingModelMapper : EntityMapper<OrderRatingResp, OrderRatingModel>

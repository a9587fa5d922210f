/*
 * Copies an order review response into an OrderRatingModel field by field: review id, order id,
 * rating, text and user id.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.IOrderRatingModelMapper
import ru.welratec.lunchbox.server.response.order.rating.OrderRatingModel
import ru.welratec.lunchbox.server.response.order.rating.OrderRatingResp

class OrderRatingModelMapper: IOrderRatingModelMapper {

    override fun mapFrom(from: OrderRatingResp): OrderRatingModel {
        // The model starts empty and is filled from the response's properties through with(from).
        // Nothing is validated or given a default here.
        val model = OrderRatingModel()
        with(from) {
            model.reviewId = reviewId
            model.orderId = orderId
            model.rating = rating
            model.text = text
            model.userId = userId
        }
        return model
    }
}

/*
 * Holds one order review with every field optional and mutable, keeping chosen options as a list
 * of ReviewOptionItem, and marked Serializable.
 */
package ru.welratec.lunchbox.server.response.order.rating

import java.io.Serializable
import ru.welratec.lunchbox.data.models.classes.ReviewOptionItem

data class OrderRatingModel(
        var reviewId: Int? = null,
        var orderId: Int? = null,
        var rating: Float? = null,
        var text: String? = null,
        var userId: Int? = null,
        var options: List<ReviewOptionItem>? = null,
) : Serializable

/*
 * Maps a promo action server response to its model.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.IPromoActionItemMapper
import ru.welratec.lunchbox.data.models.classes.restaurant.actions.PromoActionItemModel
import ru.welratec.lunchbox.server.response.restaurants.actions.PromoActionItemResp

class PromoActionModelMapper : IPromoActionItemMapper {
    override fun mapFrom(from: PromoActionItemResp): PromoActionItemModel {
        return PromoActionItemModel().apply {
            // Each !! throws NullPointerException if that field is missing, which aborts the whole
            // call; only the image may stay null.
            id = from.id!!
            title = from.title!!
            actionType = from.actionType!!
            description = from.description!!
            imageUrl = from.image
        }
    }
}

/*
 * Describes a serializable address entry that can be shown as a list item and is built from a
 * restaurant model.
 */
package ru.welratec.lunchbox.data.models.classes

import java.io.Serializable

import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantItemModel
import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantOpeningTimeModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem

data class AddressItem(
        val id: Int,
        val address: String,
        val tittle: String,
        val isTerminal: Boolean,
        var restaurantOpeningTimes: Map<Int, RestaurantOpeningTimeModel?>? = null
) : Serializable, IListItem {
        companion object {
                /**
                 * Throws NullPointerException when the model's id or title is null; the title
                 * fills both address and tittle, and the opening times pass through as they are.
                 */
                fun convert(model: RestaurantItemModel): AddressItem = AddressItem(
                        model.id!!,
                        model.title!!,
                        model.title!!,
                        model.isTerminal,
                        model.restaurantOpeningTimes
                )
        }
}

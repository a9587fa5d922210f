/*
 * Serializable promo action record; every field has a default, so a no-argument constructor
 * exists.
 */
package ru.welratec.lunchbox.data.models.classes.restaurant.actions

import java.io.Serializable

data class PromoActionItemModel(
    var id: Int = 0,
    var title: String = "",
    var actionType: Int = PROMO_ACTION_TYPE_DEFAULT,
    var description: String = "",
    var imageUrl: String? = null
) : Serializable {
    companion object {
        /**
         * Action type used when none is given.
         */
        private const val PROMO_ACTION_TYPE_DEFAULT: Int = 1
    }
}

/*
 * List-item form of a promo action. The companion builds it from single models or whole lists by
 * copying all five model fields, and leaves position null.
 */
package ru.welratec.lunchbox.data.models.classes.restaurant.actions

import java.io.Serializable
import ru.welratec.lunchbox.data.models.intefaces.IListItem

data class PromoActionItemViewModel(
    var id: Int = 0,
    var title: String = "",
    var actionType: Int = PROMO_ACTION_TYPE_DEFAULT,
    var description: String = "",
    var imageUrl: String? = null,
    var position: Int? = null
) : Serializable, IListItem {
    companion object {
        private const val PROMO_ACTION_TYPE_DEFAULT: Int = 1

        fun convert(model: PromoActionItemModel): PromoActionItemViewModel =
            PromoActionItemViewModel(
                model.id,
                model.title,
                model.actionType,
                model.description,
                model.imageUrl
            )

        /**
         * Maps each model through the single-item convert and keeps the list order; an empty list
         * gives an empty list.
         */
        fun convert(response: List<PromoActionItemModel>): List<PromoActionItemViewModel> =
            response.map(::convert)
    }
}

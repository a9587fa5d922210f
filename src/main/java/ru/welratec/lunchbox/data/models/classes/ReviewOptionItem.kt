/*
 * Checkable list entry for a review option, built from ReviewOptionModel with its check state
 * starting false.
 */
package ru.welratec.lunchbox.data.models.classes

import ru.welratec.lunchbox.data.models.intefaces.IListItem

class ReviewOptionItem(
    val id: Int,
    val title: String?,
    val rating: Int?,
    var isChecked: Boolean = false
) : IListItem {
    companion object {
        /**
         * Copies id, title and rating, and isChecked keeps its false default.
         */
        fun convert(model: ReviewOptionModel): ReviewOptionItem {
            return ReviewOptionItem(
                model.id,
                model.title,
                model.rating
            )
        }
    }
}

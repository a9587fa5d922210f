/*
 * Describes a serializable menu category list entry, converted from MenuCategory one at a time or
 * as a whole list.
 */
package ru.welratec.lunchbox.data.models.classes

import java.io.Serializable

import ru.welratec.lunchbox.data.models.intefaces.IListItem

data class CategoryItem(
        val id: Long,
        val tittle: String,
        val catalogPosition: Int,
        var isCurrent: Boolean = false
) : Serializable, IListItem {
    companion object {
        /**
         * Throws NullPointerException when catalogPosition is null.
         */
        fun convert(model: MenuCategory): CategoryItem = CategoryItem(
                model.id,
                model.tittle,
                model.catalogPosition!!,
                model.isCurrent
        )

        /**
         * Keeps the input order, and an empty list gives an empty list.
         */
        fun convert(list: List<MenuCategory>): List<CategoryItem> = list.map { convert(it) }
    }
}

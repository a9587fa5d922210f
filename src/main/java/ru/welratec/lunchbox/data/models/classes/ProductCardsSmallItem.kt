/*
 * Groups a category's small cards in a mutable list and reports the category's id, title and
 * position as a MenuCategory.
 */
package ru.welratec.lunchbox.data.models.classes

import java.io.Serializable
import ru.welratec.lunchbox.data.models.intefaces.MenuCategoryItem

/**
 * As a plain class rather than a data class, equals compares instances by identity, not by their
 * fields.
 */
class ProductCardsSmallItem(
    val id: Long,
    val title: String,
    val list: MutableList<ProductCardSmallItem>,
    var position: Int? = null
) : Serializable, MenuCategoryItem{

    override fun getMenuCategoryInfo(): MenuCategory {
        return MenuCategory(
            id = id,
            tittle = title,
            position
        )
    }

}

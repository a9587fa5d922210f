/*
 * Groups a category's large product cards under one id and title, and reports that id, title and
 * position as a MenuCategory.
 */
package ru.welratec.lunchbox.data.models.classes

import java.io.Serializable
import ru.welratec.lunchbox.data.models.intefaces.MenuCategoryItem

data class ProductCardsLargeItem(
    val id: Long,
    val title: String,
    val list: List<ProductCardLargeItem>,
    var position: Int? = null

) : Serializable, MenuCategoryItem
{
    // position is passed as the third argument and stays null unless it is set after construction.
    override fun getMenuCategoryInfo(): MenuCategory {
        return MenuCategory(
            id = id,
            tittle = title,
            position
        )
    }
}

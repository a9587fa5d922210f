/*
 * List item that returns its MenuCategory details when asked.
 */
package ru.welratec.lunchbox.data.models.intefaces

import ru.welratec.lunchbox.data.models.classes.MenuCategory

interface MenuCategoryItem : IListItem {
    fun getMenuCategoryInfo(): MenuCategory
}

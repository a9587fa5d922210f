/*
 * BaseAdapter whose rows are drawn by the one CategoryDelegate registered here, which passes the
 * clicked CategoryItem to itemClick.
 */
package ru.welratec.lunchbox.ui.adapters

import ru.welratec.lunchbox.data.models.classes.CategoryItem
import ru.welratec.lunchbox.ui.adapters.base.BaseAdapter
import ru.welratec.lunchbox.ui.adapters.delegates.CategoryDelegate

class MenuAdapter(
    data: List<Any>,
    itemClick: (CategoryItem) -> Unit
) : BaseAdapter<Any>(data) {

    init {
        delegatesManager.addDelegate(CategoryDelegate(itemClick))
    }
}

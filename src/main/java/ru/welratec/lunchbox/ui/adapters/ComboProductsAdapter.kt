/*
 * Lists combo products under title rows: a title delegate with no callbacks and a product delegate
 * that forwards taps to comboClick and basket adds to addToBasketClick.
 */
package ru.welratec.lunchbox.ui.adapters

import ru.welratec.lunchbox.data.models.classes.ComboProductItem
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.ui.adapters.base.BaseAdapter
import ru.welratec.lunchbox.ui.adapters.delegates.ComboProductDelegate
import ru.welratec.lunchbox.ui.adapters.delegates.ComboProductTitleDelegate

class ComboProductsAdapter(
    data: List<IListItem>,
    comboClick: (ComboProductItem) -> Unit,
    addToBasketClick: (Long) -> Unit
) : BaseAdapter<IListItem>(data) {

    init {
        delegatesManager
            .addDelegate(ComboProductTitleDelegate())
            .addDelegate(ComboProductDelegate(comboClick, addToBasketClick))
    }
}

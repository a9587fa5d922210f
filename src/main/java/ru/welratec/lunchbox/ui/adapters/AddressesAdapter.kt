/*
 * Shows a list of address rows through one address delegate, which forwards a tapped AddressItem
 * to itemClick.
 */
package ru.welratec.lunchbox.ui.adapters

import ru.welratec.lunchbox.data.models.classes.AddressItem
import ru.welratec.lunchbox.ui.adapters.base.BaseAdapter
import ru.welratec.lunchbox.ui.adapters.delegates.AddressDelegate

class AddressesAdapter(
    data: List<Any>,
    itemClick: (AddressItem) -> Unit
) : BaseAdapter<Any>(data) {

    init {
        delegatesManager.addDelegate(AddressDelegate(itemClick))
    }
}

/*
 * BaseAdapter with a single ReviewOptionDelegate, which draws each option and reports the clicked
 * ReviewOptionItem to optionClicked.
 */
package ru.welratec.lunchbox.ui.adapters

import ru.welratec.lunchbox.data.models.classes.ReviewOptionItem
import ru.welratec.lunchbox.ui.adapters.base.BaseAdapter
import ru.welratec.lunchbox.ui.adapters.delegates.ReviewOptionDelegate

/**
 * Starts empty; the options arrive through setData.
 */
class ReviewOptionsAdapter(
    optionClicked: (ReviewOptionItem) -> Unit
) : BaseAdapter<Any>(emptyList()) {

    init {
        delegatesManager.addDelegate(ReviewOptionDelegate(optionClicked))
    }
}

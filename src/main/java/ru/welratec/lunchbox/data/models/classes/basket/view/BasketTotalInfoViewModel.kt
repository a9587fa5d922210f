/*
 * Holds basket totals as a serializable list item, and isPriceNotVisible has no default, so every
 * construction must pass it.
 */
package ru.welratec.lunchbox.data.models.classes.basket.view

import java.io.Serializable

import ru.welratec.lunchbox.data.models.intefaces.IListItem

data class BasketTotalInfoViewModel(
    var totalCount: Int = 0,
    var totalSum: Float? = 0F,
    var isPriceNotVisible: Boolean
) : Serializable, IListItem {
    /**
     * This gives true only when totalCount is above zero, so a count of 0 or -1 gives false.
     */
    fun showTotalInfo() = totalCount > 0
}

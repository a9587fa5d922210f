/*
 * Holds the basket's spendable points count as a serializable list item.
 */
package ru.welratec.lunchbox.data.models.classes.basket.view

import java.io.Serializable

import ru.welratec.lunchbox.data.models.intefaces.IListItem

/**
 * Данные о доступных для списания баллах
 */
data class BasketPointsInfoViewModel(
    var pointsCount: Int = 0
) : Serializable, IListItem {

    /**
     * True only for a positive count, so zero or a negative count blocks spending.
     */
    fun isAllowedToSpent() = pointsCount > 0

}

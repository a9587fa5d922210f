/*
 * Groups a basket's item count, total and bonus percent.
 */
package ru.welratec.lunchbox.data.models.classes

data class BasketInfo(
        val itemsCount: Int,
        val total: Float,
        val bonusPercent: Int
)

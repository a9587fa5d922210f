/*
 * Serializable holder for a mutable list of OrderTimeItem entries.
 */
package ru.welratec.lunchbox.data.models.classes.order

import java.io.Serializable

data class OrdersTimesPref(
    var data: MutableList<OrderTimeItem> = mutableListOf()
) : Serializable

/*
 * Serializable basket id plus its items keyed by item id, without total or bonus fields.
 */
package ru.welratec.lunchbox.data.models.classes.basket

import java.io.Serializable

data class BasketOrderModel(
    var basketId: String? = null,
    var basketItems: MutableMap<Int, BasketItemClass> = mutableMapOf()
) : Serializable

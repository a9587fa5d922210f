package ru.welratec.lunchbox.data.models.intefaces

import java.io.Serializable

/**
 * Serializable so a basket item can be passed whole between screens.
 */
interface IBasketItem : Serializable {
    fun getId(): Int
    fun getCount(): Int
    fun incrementCount()
    fun decrementCount()
}

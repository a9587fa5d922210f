/*
 * Contract for a serializable basket entry with an id and a count that callers adjust by one.
 */
package ru.welratec.lunchbox.data.models.intefaces

import java.io.Serializable

interface IBasketItem : Serializable {
    val id: Int
    val count: Int
    fun incrementCount()
    fun decrementCount()
}

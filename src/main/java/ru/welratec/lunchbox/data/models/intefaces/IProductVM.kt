/*
 * Contract for a view model that reports an integer product id.
 */
package ru.welratec.lunchbox.data.models.intefaces

interface IProductVM {
    fun fetchProductId(): Int
}

/*
 * Generic contract for a fragment that receives new data of type T through one callback.
 */
package ru.welratec.lunchbox.data.models.intefaces

interface IUpdatableFragment<T> {
    fun onUpdateData(data: T)
}

/*
 * List item for a payment method whose selected flag can be read and changed.
 */
package ru.welratec.lunchbox.data.models.intefaces

interface IPaymentMethod : IListItem {
    fun isSelectedMethod(): Boolean

    fun setSelected(isSelected: Boolean)

}

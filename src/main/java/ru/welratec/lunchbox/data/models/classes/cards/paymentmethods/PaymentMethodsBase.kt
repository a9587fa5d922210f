/*
 * Abstract base whose one mutable flag backs both the IPaymentMethod selection getter and setter,
 * kept serializable with subclasses.
 */
package ru.welratec.lunchbox.data.models.classes.cards.paymentmethods

import java.io.Serializable

import ru.welratec.lunchbox.data.models.intefaces.IPaymentMethod

abstract class PaymentMethodsBase(var selectedFlag: Boolean) : IPaymentMethod, Serializable {
    override fun isSelectedMethod(): Boolean {
        return selectedFlag
    }

    /**
     * Overwrites only this instance's flag; other entries keep theirs.
     */
    override fun setSelected(flag: Boolean) {
        this.selectedFlag = flag
    }
}

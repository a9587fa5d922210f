/*
 * Wraps one PaymentMethodModel so that it can sit in an IListItem list and be passed as
 * Serializable.
 */
package ru.welratec.lunchbox.data.models.classes.basket.view

import java.io.Serializable

import ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem

data class BasketPaymentMethodViewModel(
    val paymentMethod: PaymentMethodModel
) : Serializable, IListItem

/*
 * Describes one payment method choice, defaulting to the ADD_CARD option with an empty lastFour,
 * no Google Pay and an unrecognized card type.
 */
package ru.welratec.lunchbox.data.models.classes.order.payment

import java.io.Serializable

import ru.welratec.lunchbox.data.models.enums.CardType
import ru.welratec.lunchbox.data.models.enums.PaymentMethodChooserEnum

/**
 * As a data class, its equality and copy cover all five fields, including the mutable ones.
 */
data class PaymentMethodModel(
    val paymentMethodChooserEnum: PaymentMethodChooserEnum = PaymentMethodChooserEnum.ADD_CARD,
    var cardId: Int? = -1,
    var lastFour: String = "",
    var isByGooglePay: Boolean = false,
    var cardType: CardType = CardType.UNRECOGNIZED) : Serializable

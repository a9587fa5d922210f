/*
 * Mutable serializable holder of three nullable fields, each null unless set.
 */
package ru.welratec.lunchbox.data.models.classes.cards.paymentmethods

import java.io.Serializable

data class CardTokenPaymentModel(
    var cardId: Int? = null,

    var cpTransactionId: Int? = null,

    var termUrl: String? = null
) : Serializable

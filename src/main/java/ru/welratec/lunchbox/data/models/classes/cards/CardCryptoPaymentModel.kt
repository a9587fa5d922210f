/*
 * Serializable holder of payment fields, all nullable and mutable, each null unless set.
 */
package ru.welratec.lunchbox.data.models.classes.cards

import java.io.Serializable

data class CardCryptoPaymentModel(
    var cpTransactionId: Int? = null,

    var secureKey: String? = null,

    var secureUrl: String? = null,

    var secured: Boolean? = null,

    var termUrl: String? = null
) : Serializable

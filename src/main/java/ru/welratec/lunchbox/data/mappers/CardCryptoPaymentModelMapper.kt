/*
 * Turns a card payment response into a CardCryptoPaymentModel by copying its term and secure URLs,
 * secure key, transaction id and secured flag.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.ICardCryptoPaymentMapper
import ru.welratec.lunchbox.data.models.classes.cards.CardCryptoPaymentModel
import ru.welratec.lunchbox.server.response.cards.CardCryptoPaymentResp

class CardCryptoPaymentModelMapper : ICardCryptoPaymentMapper {
    override fun mapFrom(from: CardCryptoPaymentResp): CardCryptoPaymentModel {
        val model = CardCryptoPaymentModel()
        // run serves only as a scope for assigning fields on model. Its return value is discarded,
        // and model itself is returned afterwards.
        model.run {
            termUrl = from.termUrl
            secureKey = from.secureKey
            secureUrl = from.secureUrl
            cpTransactionId = from.cpTransactionId
            secured = from.secured
        }
        return model
    }
}

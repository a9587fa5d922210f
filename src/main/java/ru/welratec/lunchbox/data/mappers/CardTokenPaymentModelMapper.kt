/*
 * Copies a token card payment response into a CardTokenPaymentModel: the card id, the transaction
 * id and the term URL.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.ICardTokenPaymentMapper
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.CardTokenPaymentModel
import ru.welratec.lunchbox.server.response.cards.CardTokenPaymentResp

class CardTokenPaymentModelMapper : ICardTokenPaymentMapper {

    override fun mapFrom(from: CardTokenPaymentResp): CardTokenPaymentModel {
        val model = CardTokenPaymentModel()
        // Only these three fields are set. Any other fields of the new model keep whatever
        // defaults its constructor gives.
        model.run {
            cardId = from.cardId
            cpTransactionId = from.cpTransactionId
            termUrl = from.termUrl
        }
        return model
    }
}

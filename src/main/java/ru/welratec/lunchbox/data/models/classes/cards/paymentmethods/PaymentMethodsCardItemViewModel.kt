/*
 * Maps ProfileCardItem records into selectable card entries that start unselected; the list
 * overload sends each item, in order, through the single-item overload.
 */
package ru.welratec.lunchbox.data.models.classes.cards.paymentmethods

import ru.welratec.lunchbox.data.models.classes.profile.cards.ProfileCardItem
import ru.welratec.lunchbox.data.models.enums.CardType

data class PaymentMethodsCardItemViewModel(
    var cardType: CardType = CardType.UNRECOGNIZED,
    var cardId: Int = 0,
    var lastFour: String = "",
    var prime: Boolean = false

) : PaymentMethodsBase(false) {
    companion object {
        /**
         * An empty input gives an empty list; output keeps input order and size.
         */
        fun convert(response: List<ProfileCardItem>): List<PaymentMethodsCardItemViewModel> {
            return response.map { convert(it) }
        }

        fun convert(model: ProfileCardItem): PaymentMethodsCardItemViewModel {
            val viewModel = PaymentMethodsCardItemViewModel()
            // A type id that matches no CardType constant falls back to CardType.UNRECOGNIZED.
            viewModel.cardType = CardType.valueOf(model.cardType!!) ?: CardType.UNRECOGNIZED
            // Each !! throws NullPointerException when that profile field is null, which aborts
            // the whole list conversion.
            viewModel.cardId = model.id!!
            viewModel.lastFour = model.lastFour!!
            viewModel.prime = model.prime!!
            return viewModel
        }
    }
}

package ru.welratec.lunchbox.app.neworder.basket

import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsCardItemViewModel
import ru.welratec.lunchbox.data.models.classes.profile.cards.ProfileCardItem

/**
 * Exposes PaymentMethodsCardItemViewModel.convert as a function value, turning profile cards into
 * payment-method list items with no extra logic.
 */
object UserCardsConverter: (List<ProfileCardItem>) -> List<PaymentMethodsCardItemViewModel> {
    override fun invoke(cards: List<ProfileCardItem>): List<PaymentMethodsCardItemViewModel> =
        PaymentMethodsCardItemViewModel.convert(cards)
}

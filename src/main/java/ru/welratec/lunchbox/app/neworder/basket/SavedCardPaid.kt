package ru.welratec.lunchbox.app.neworder.basket

import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.CardTokenPaymentModel

/**
 * Saved-card payment result listener that ignores the CardTokenPaymentModel it receives.
 */
object SavedCardPaid: (CardTokenPaymentModel) -> Unit {
    override fun invoke(model: CardTokenPaymentModel) = Unit
}

/*
 * Declares a Kodein module that builds the card-payment view model. The router comes from the
 * caller, while the interactors, prefs manager and both 3-D Secure result listeners are resolved
 * from the enclosing container.
 */
package ru.welratec.lunchbox.app.neworder.payment.card

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.data.interactors.BasketInteractor
import ru.welratec.lunchbox.data.interactors.OrderInteractor
import ru.welratec.lunchbox.data.interactors.SummaryInfoInteractor
import ru.welratec.lunchbox.data.listeners.ThreeDsConfirmationFailureListener
import ru.welratec.lunchbox.data.listeners.ThreeDsConfirmationSuccessListener
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun orderPaymentCardDiModule(parentCoordinatorEvent: CoordinatorRouter) = Kodein.Module("orderPaymentCardDiModule") {
    // Singleton scope gives one view model per container, created on first request. The router is
    // captured from the function argument rather than looked up.
    bind<OrderPaymentCardVM>() with singleton {
        OrderPaymentCardVM(
            parentCoordinatorEvent,
            instance<SummaryInfoInteractor>(),
            instance<OrderInteractor>(),
            instance<BasketInteractor>(),
            instance<PrefsManager>(),
            instance<ThreeDsConfirmationSuccessListener>(),
            instance<ThreeDsConfirmationFailureListener>()
        )
    }
}

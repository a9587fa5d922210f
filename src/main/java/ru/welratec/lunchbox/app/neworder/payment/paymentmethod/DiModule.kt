/*
 * Builds a named Kodein module that binds one shared PaymentMethodVM, passing it the given router
 * plus four dependencies that the container resolves by type.
 */
package ru.welratec.lunchbox.app.neworder.payment.paymentmethod

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun paymentMethodScreenDiModule(parentCoordinatorEvent: CoordinatorRouter) =
    Kodein.Module("paymentMethodScreenDiModule") {
        // As a singleton, the view model is created on first retrieval and that same object is
        // returned afterwards.
        bind<PaymentMethodVM>() with singleton {
            PaymentMethodVM(
                parentCoordinatorEvent,
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

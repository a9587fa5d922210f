/*
 * Builds a Kodein module that binds the payment failure view model, handing it the parent's router
 * so its buttons can trigger navigation events.
 */
package ru.welratec.lunchbox.app.neworder.payment.status.failure

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun orderPaymentFailureDiModule(parentCoordinatorEvent: CoordinatorRouter) = Kodein.Module("orderPaymentFailureDiModule") {
    // With singleton, each lookup in the Kodein that imports this module returns the same view
    // model.
    bind<OrderPaymentFailureVM>() with singleton { OrderPaymentFailureVM(parentCoordinatorEvent) }
}

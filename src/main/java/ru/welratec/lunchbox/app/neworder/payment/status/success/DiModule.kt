/*
 * Supplies the Kodein bindings for the payment-success screen, built from the caller's router and
 * parameters.
 */
package ru.welratec.lunchbox.app.neworder.payment.status.success

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun orderPaymentSuccessDiModule(
    parentCoordinatorEvent: CoordinatorRouter,
    param: OrderPaymentSuccessView.Param
): Kodein.Module {
    return Kodein.Module("orderPaymentSuccessDiModule") {
        // Singleton scope: every lookup in the importing container gets the same view model.
        bind<OrderPaymentSuccessVM>() with singleton {
            OrderPaymentSuccessVM(parentCoordinatorEvent, param)
        }
    }
}

/*
 * Builds a named Kodein module that binds the order-history item screen's view model as a
 * singleton, built from the caller's coordinator router and screen parameters.
 */
package ru.welratec.lunchbox.app.order.history.historyitem

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun orderHistoryItemScreenDiModule(
    parentCoordinatorEvent: CoordinatorRouter,
    param: OrderHistoryItemScreenView.Param
): Kodein.Module {
    return Kodein.Module(name = "orderHistoryItemScreenDiModule") {
        // Singleton scope gives one view model instance per Kodein container that includes this
        // module.
        bind<OrderHistoryItemScreenVM>() with singleton {
            OrderHistoryItemScreenVM(
                parentCoordinatorEvent,
                param
            )
        }
    }
}

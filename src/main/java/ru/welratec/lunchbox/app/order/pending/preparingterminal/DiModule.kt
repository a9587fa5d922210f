/*
 * Builds a Kodein module that binds one PreparingTerminalOrderVM, created from the router and
 * parameter passed in when the module is built.
 */
package ru.welratec.lunchbox.app.order.pending.preparingterminal

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun preparingTerminalOrderDiModule(
    parentCoordinatorEvent: CoordinatorRouter,
    param: PreparingTerminalOrderView.Param
) = Kodein.Module("preparingTerminalOrderDiModule") {
    // Singleton binding, so every lookup in the same container gets the same view model.
    bind<PreparingTerminalOrderVM>() with singleton {
        PreparingTerminalOrderVM(parentCoordinatorEvent, param)
    }
}

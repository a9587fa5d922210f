/*
 * Builds the Kodein module that supplies the fail-terminal screen's view model, wired to the
 * parent coordinator router and the screen's Param.
 */
package ru.welratec.lunchbox.app.order.pending.failterminal

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun failTerminalPaymentDiModule(
    parentCoordinatorEvent: CoordinatorRouter,
    param: FailTerminalPaymentView.Param
) = Kodein.Module(name = "failTerminalPaymentDiModule", allowSilentOverride = false) {
    // Singleton scope gives one view model per container built from this module.
    bind<FailTerminalPaymentVM>() with singleton {
        FailTerminalPaymentVM(
            parentCoordinatorEvent,
            param
        )
    }
}

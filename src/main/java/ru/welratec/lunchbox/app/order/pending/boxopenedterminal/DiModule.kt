/*
 * Builds a named Kodein module that binds WaitForPickupTerminalVM to the given router and
 * parameters.
 */
package ru.welratec.lunchbox.app.order.pending.boxopenedterminal

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun waitForPickupTerminalDiModule(
    parentCoordinatorEvent: CoordinatorRouter,
    param: WaitForPickupTerminalView.Param
) = Kodein.Module("waitForPickupTerminalDiModule") {
    // Singleton scope: each lookup in one container returns the same view model.
    bind<WaitForPickupTerminalVM>() with singleton { WaitForPickupTerminalVM(parentCoordinatorEvent, param) }
}

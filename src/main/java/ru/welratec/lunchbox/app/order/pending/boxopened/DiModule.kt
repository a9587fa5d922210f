/*
 * Builds a named Kodein module that binds the screen's view model, created with the parent router
 * and screen parameters.
 */
package ru.welratec.lunchbox.app.order.pending.boxopened

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun waitForPickupDiModule(parentCoordinatorEvent: CoordinatorRouter, param: WaitForPickupView.Param) = Kodein.Module(
    name = "waitForPickupDiModule"
) {
    // Singleton scope gives one view model per container that imports this module.
    bind<WaitForPickupVM>() with singleton { WaitForPickupVM(parentCoordinatorEvent, param) }
}

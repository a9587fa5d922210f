/*
 * Builds a Kodein module that binds one shared OrderTimePickerVM, built from the passed router and
 * an OrderInteractor resolved from the container.
 */
package ru.welratec.lunchbox.app.neworder.timepicker

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun orderTimePickerDiModule(parentCoordinatorEvent: CoordinatorRouter)
    = Kodein.Module(name = "orderTimePickerDiModule") {
    bind<OrderTimePickerVM>() with singleton {
        OrderTimePickerVM(parentCoordinatorEvent, instance()) }
}

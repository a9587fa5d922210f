/*
 * Builds a named Kodein module supplying the phone-input view model with a router given by the
 * caller.
 */
package ru.welratec.lunchbox.app.auth.phoneinput

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun phoneInputDiModule(parentCoordinatorEvent: CoordinatorRouter) = Kodein.Module(
    "phoneInputDiModule"
) {
    // Singleton: one view model per container; the interactor is resolved from the container.
    bind<PhoneInputVM>() with singleton { PhoneInputVM(parentCoordinatorEvent, instance()) }
}

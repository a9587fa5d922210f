package ru.welratec.lunchbox.app.auth.nameinput

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

/**
 * Builds a named Kodein module that binds one shared NameInputVM, built from the given parent
 * router and a user interactor resolved from the container.
 */
fun nameInputDiModule(parentCoordinatorEvent: CoordinatorRouter) = Kodein.Module("nameInputDiModule") {
    bind<NameInputVM>() with singleton { NameInputVM(parentCoordinatorEvent, instance()) }
}

/*
 * Builds a Kodein module that supplies the about screen's view model, bound to the router the
 * caller passes in.
 */
package ru.welratec.lunchbox.app.about

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.data.interactors.UserInteractor
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun aboutAppDiModule(parentCoordinatorEvent: CoordinatorRouter) = Kodein.Module("aboutAppDiModule") {
    // Singleton gives one shared instance per container; the interactor is resolved from that
    // container.
    bind<AboutAppVM>() with singleton { AboutAppVM(parentCoordinatorEvent, instance<UserInteractor>()) }
}

/*
 * Builds a named Kodein module for the profile container. It gives the container its own Cicerone
 * navigation and coordinator holder, a ProfileCoordinator that works on that Cicerone's router and
 * passes other events to the given parent router, and the container's view model.
 */
package ru.welratec.lunchbox.app.profile.container

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

fun profileContainerDiModule(
    parentCoordinatorEvent: CoordinatorRouter
): Kodein.Module = Kodein.Module("profileContainerDiModule") {

    // With overrides = true, these bindings replace bindings of the same type from an enclosing
    // container, so the profile flow keeps a separate navigation stack.
    bind<Cicerone<Router>>(overrides = true) with singleton { Cicerone.create() }
    bind<CoordinatorHolder>(overrides = true) with singleton { CoordinatorHolder() }

    // The three bare instance() calls get the prefs, registration and user managers by type from
    // the container.
    bind<Coordinator>(overrides = true) with singleton {
        ProfileCoordinator(
            instance<Cicerone<Router>>().router,
            parentCoordinatorEvent,
            instance(),
            instance(),
            instance()
        )
    }

    // The coordinatorRouter here comes from the container, not from the parentCoordinatorEvent
    // parameter.
    bind<ProfileContainerVM>() with singleton {
        ProfileContainerVM(
            coordinatorRouter = instance(),
            userInteractor = instance()
        )
    }

}

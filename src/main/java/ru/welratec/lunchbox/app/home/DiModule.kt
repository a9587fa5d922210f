/*
 * Builds the home container's Kodein module: a private Cicerone router and coordinator holder, a
 * HomeCoordinator that reports upward through parentCoordinatorEvent, a singleton HomeVM and a
 * HomeNavigator factory.
 */
package ru.welratec.lunchbox.app.home

import androidx.fragment.app.Fragment
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

fun homeContainerDiModule(parentCoordinatorEvent: CoordinatorRouter, param: HomeView.Param): Kodein.Module =
    Kodein.Module("homeContainerDiModule") {
        // overrides = true lets these three bindings replace same-typed ones already bound, so
        // this scope navigates with its own router.
        bind<Cicerone<Router>>(overrides = true) with singleton { Cicerone.create() }
        bind<CoordinatorHolder>(overrides = true) with singleton {
            CoordinatorHolder()
        }
        bind<Coordinator>(overrides = true) with singleton {
            // Gets the local Cicerone's router, not the parent's; the parent is reached only
            // through parentCoordinatorEvent.
            HomeCoordinator(
                instance<Cicerone<Router>>().router,
                parentCoordinatorEvent,
                instance()
            )
        }
        bind<HomeVM>() with singleton {
            HomeVM(
                param,
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
        // A factory, so each call builds a new navigator for the given fragment and exit callback.
        bind<HomeNavigator>() with factory { fragment: Fragment, onExit: () -> Unit -> HomeNavigator(fragment, onExit) }
    }

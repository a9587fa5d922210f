/*
 * Builds a Kodein module for the new-order flow that gives the flow its own Cicerone instance,
 * coordinator holder and OrderFlowCoordinator, overriding any bindings of those types from the
 * parent. The coordinator navigates with this Cicerone's router and forwards unhandled events to
 * the parent router passed in.
 */
package ru.welratec.lunchbox.app.neworder.container

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

fun newOrderContainerDiModule(parentCoordinatorEvent: CoordinatorRouter) = Kodein.Module("newOrderContainerDiModule") {
    bind<Cicerone<Router>>(overrides = true) with singleton {
        Cicerone.create()
    }
    bind<CoordinatorHolder>(overrides = true) with singleton {
        CoordinatorHolder()
    }
    bind<Coordinator>(overrides = true) with singleton {
        OrderFlowCoordinator(
            instance<Cicerone<Router>>().router,
            parentCoordinatorEvent,
            instance()
        )
    }

    bind<OrderContainerVM>() with singleton {
        // Uses the CoordinatorRouter bound in the container, not the parentCoordinatorEvent
        // parameter.
        OrderContainerVM(instance<CoordinatorRouter>())
    }
}

/*
 * Builds a Kodein module for the pending-order container, giving it its own Cicerone navigation,
 * coordinator holder and flow coordinator, plus a view model that receives the given Param.
 */
package ru.welratec.lunchbox.app.order.pending.container

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

fun pendingOrderContainerDiModule(parentCoordinatorEvent: CoordinatorRouter, param: PendingOrderContainerView.Param): Kodein.Module {
    return Kodein.Module(name = "pendingOrderContainerDiModule") {
        // overrides = true lets this and the next two bindings replace same-typed bindings
        // inherited from a parent container, so this flow navigates on its own Cicerone.
        bind<Cicerone<Router>>(overrides = true) with singleton {
            Cicerone.create()
        }
        bind<CoordinatorHolder>(overrides = true) with singleton {
            CoordinatorHolder()
        }

        bind<Coordinator>(overrides = true) with singleton {
            // The coordinator drives this module's router rather than a parent one and reaches
            // outward through parentCoordinatorEvent.
            val router = instance<Cicerone<Router>>().router
            PendingOrderFlowCoordinator(router, parentCoordinatorEvent, instance())
        }

        bind<PendingOrderContainerVM>() with singleton {
            PendingOrderContainerVM(instance(), param, instance(), instance())
        }
    }
}

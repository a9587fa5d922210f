/*
 * Builds a Kodein module that gives the auth container its own Cicerone, CoordinatorHolder and
 * AuthFlowCoordinator, each marked overrides = true so it replaces a binding of the same type from
 * the enclosing container.
 */
package ru.welratec.lunchbox.app.auth

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

fun authContainerDiModule(parentCoordinatorEvent: CoordinatorRouter) = Kodein.Module("authContainerDiModule") {
    bind<Cicerone<Router>>(overrides = true) with singleton { Cicerone.create() }

    bind<CoordinatorHolder>(overrides = true) with singleton { CoordinatorHolder() }

    bind<Coordinator>(overrides = true) with singleton {
        // Navigation uses this module's Cicerone router, unmatched events go to the router passed
        // in, and the three instance() calls resolve PrefsManager, RegistrationManager and
        // UserManager by parameter type.
        AuthFlowCoordinator(
            instance<Cicerone<Router>>().router,
            parentCoordinatorEvent,
            instance(),
            instance(),
            instance()
        )
    }

    bind<AuthContainerVM>() with singleton {
        AuthContainerVM(instance(), instance())
    }
}

/*
 * Declares a Kodein module for the root screen: one Cicerone whose router feeds each
 * RootCoordinator, coordinator and view-model bindings, and navigator factories that take
 * call-site arguments such as the activity and container id.
 */
package ru.welratec.lunchbox.app.root

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.constant
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.kodein.di.generic.multiton
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with
import ru.welratec.lunchbox.navigation.AppNavigator
import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.navigation.coordinator.StubCoordinator
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

fun rootContainerDiModule() = Kodein.Module("rootContainerDiModule") {
    // With one Cicerone per container, every RootCoordinator built below navigates through the
    // same router.
    bind<Cicerone<Router>>() with singleton { Cicerone.create() }

    bind<CoordinatorHolder>() with singleton { CoordinatorHolder() }
    constant(tag = "maxThread") with 8

    // This is a multiton keyed by the FragmentManager argument within the Android lifecycle scope,
    // so the same manager gets the same RootCoordinator until that scope ends and a different
    // manager gets a new one.
    bind<Coordinator>() with scoped(AndroidLifecycleScope).multiton { fragmentManager: FragmentManager ->
        RootCoordinator(
            navigationRouter = instance<Cicerone<Router>>().router,
            prefs = instance(),
            context = instance(),
            fragmentManager = fragmentManager
        )
    }

    bind<Coordinator>() with singleton { StubCoordinator() }

    // Its three dependencies are resolved by type from the container.
    bind<RootVM>() with singleton {
        RootVM(
            coordinatorRouter = instance(),
            orderInteractor = instance(),
            userManager = instance()
        )
    }

    // Each retrieval passes all four arguments and builds a new AppNavigator.
    bind<AppNavigator>() with factory { activity: FragmentActivity, fragmentManager: FragmentManager, containerId: Int, onExit: () -> Unit ->
        AppNavigator(activity, fragmentManager, containerId, onExit)
    }

    bind<RootNavigator>() with factory { activity: FragmentActivity, containerId: Int ->
        RootNavigator(activity = activity, containerId = containerId)
    }
}

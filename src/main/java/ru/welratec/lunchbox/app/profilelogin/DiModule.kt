/*
 * Builds a named Kodein module that supplies ProfileLoginVM, passing in the caller's coordinator
 * router and resolving the other arguments by type from the container.
 */
package ru.welratec.lunchbox.app.profilelogin

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun profileLoginDiModule(
    parentCoordinatorEvent: CoordinatorRouter
) = Kodein.Module("profileLoginDiModule") {
    // Built once on first request and then shared, so a missing binding for any argument fails
    // only at that moment.
    bind<ProfileLoginVM>() with singleton {
        ProfileLoginVM(
            coordinatorRouter = parentCoordinatorEvent,
            summaryInfoInteractor = instance(),
            basketInteractor = instance(),
            prefsManager = instance(),
            resultHelper = instance()
        )
    }
}

/*
 * Builds a named Kodein module that supplies ProfileVM, passing in the caller's coordinator router
 * and taking every other constructor argument from bindings elsewhere in the same container.
 */
package ru.welratec.lunchbox.app.profile.screen

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun profileDiModule(
    parentCoordinatorEvent: CoordinatorRouter
) = Kodein.Module("profileDiModule") {
    // As a singleton, the VM is built lazily on first retrieval and then reused, so every lookup
    // shares one router and one set of resolved dependencies; an unbound type fails at that point.
    bind<ProfileVM>() with singleton {
        ProfileVM(
            coordinatorRouter = parentCoordinatorEvent,
            summaryInfoInteractor = instance(),
            userManager = instance(),
            cardsInteractor = instance(),
            userInteractor = instance(),
            basketInteractor = instance(),
            resultHelper = instance(),
            prefsManager = instance(),
            catalogInteractor = instance(),
            barcodeScannerSuccessListener = instance()
        )
    }
}

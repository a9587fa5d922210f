/*
 * Builds a named Kodein module that provides the add-card view model, wired to the parent
 * coordinator router the caller passes in.
 */
package ru.welratec.lunchbox.app.profile.cards.add

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun profileCardAddDiModule(parentCoordinatorEvent: CoordinatorRouter) = Kodein.Module("profileCardAddDiModule") {

    // As a singleton, one view model is shared per container; the seven instance() arguments are
    // resolved by type.
    bind<ProfileAddCardVM>() with singleton {
        ProfileAddCardVM(parentCoordinatorEvent, instance(), instance(), instance(), instance(), instance(), instance(),
                instance())
    }
}

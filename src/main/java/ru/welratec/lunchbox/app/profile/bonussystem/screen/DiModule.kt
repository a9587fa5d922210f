/*
 * Builds a named Kodein module that provides the bonus system view model, wired to the parent
 * coordinator router the caller passes in.
 */
package ru.welratec.lunchbox.app.profile.bonussystem.screen

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun bonusSystemDiModule(parentCoordinatorEvent: CoordinatorRouter) = Kodein.Module("bonusSystemDiModule") {

    bind<BonusSystemVM>() with singleton {
        // Both instance() calls resolve the remaining constructor arguments by type from the
        // enclosing container.
        BonusSystemVM(
            parentCoordinatorEvent,
            instance(),
            instance()
        )
    }
}

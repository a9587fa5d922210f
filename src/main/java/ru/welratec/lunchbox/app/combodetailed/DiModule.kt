/*
 * Binds ComboDetailedVM as a singleton of its container, built with the given router, so every
 * lookup in that container shares one instance.
 */
package ru.welratec.lunchbox.app.combodetailed

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

internal fun comboDetailedDiModule(parentCoordinatorEven: CoordinatorRouter) =
    Kodein.Module("comboDetailedDiModule") {
        bind<ComboDetailedVM>() with singleton {
            ComboDetailedVM(parentCoordinatorEven)
        }
    }

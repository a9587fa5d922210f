/*
 * Builds a named Kodein module that registers the promo code input view model, wired to the
 * caller's router.
 */
package ru.welratec.lunchbox.app.profile.bonussystem.promocodeinput

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun promoCodeInputScreenDiModule(parentCoordinatorEvent: CoordinatorRouter): Kodein.Module {
    return Kodein.Module("promoCodeInputScreenDiModule") {

        // Singleton gives one view model per container; both instance() calls resolve the
        // interactor and result helper by type.
        bind<PromoCodeInputScreenVM>() with singleton {
            PromoCodeInputScreenVM(
                parentCoordinatorEvent,
                instance(),
                instance()
            )
        }
    }
}

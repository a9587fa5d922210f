/*
 * Kodein module that holds one PromoActionScreenVM per container, built with the given router and
 * a CatalogInteractor resolved from that container.
 */
package ru.welratec.lunchbox.app.promoaction.card

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun promoActionScreenDiModule(parentCoordinatorEvent: CoordinatorRouter) =
    Kodein.Module("promoActionScreenDiModule") {
        // Singleton, so every screen resolving this module shares one view model.
        bind<PromoActionScreenVM>() with singleton {
            PromoActionScreenVM(parentCoordinatorEvent, instance())
        }
    }

/*
 * Builds a Kodein module that binds CatalogVM as a singleton, so one shared instance per container
 * is built from the router passed in here.
 */
package ru.welratec.lunchbox.app.catalog

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun comboMainDiModule(parentCoordinatorEvent: CoordinatorRouter) = Kodein.Module("comboMainDiModule") {
    bind<CatalogVM>() with singleton {
        // The seven instance() calls are resolved by parameter type, so each of those types must
        // be bound elsewhere in the same container.
        CatalogVM(parentCoordinatorEvent, instance(), instance(), instance(), instance(), instance(), instance(), instance())
    }
}

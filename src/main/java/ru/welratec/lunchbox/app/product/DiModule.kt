/*
 * Builds a named Kodein module that binds one ProductScreenVM singleton, built from the caller's
 * router plus two dependencies resolved by type from the enclosing container.
 */
package ru.welratec.lunchbox.app.product

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun productScreenDiModule(parentCoordinatorEvent: CoordinatorRouter): Kodein.Module {
    return Kodein.Module("productScreenDiModule") {
        // Created on first request, then reused for that container.
        bind<ProductScreenVM>() with singleton {
            ProductScreenVM(
                parentCoordinatorEvent,
                instance(),
                instance()
            )
        }
    }
}

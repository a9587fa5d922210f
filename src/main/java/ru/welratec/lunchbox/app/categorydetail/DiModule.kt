/*
 * Builds a Kodein module that binds the view model. The caller passes in the router, and the other
 * five constructor arguments are resolved by type from the container.
 */
package ru.welratec.lunchbox.app.categorydetail

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun catalogDetailedDiModule(parentCoordinatorEven: CoordinatorRouter) =
    Kodein.Module("catalogDetailedDiModule") {
        // Because of singleton, each lookup in the container returns the same view model and its
        // state.
        bind<CatalogDetailedVM>() with singleton {
            CatalogDetailedVM(
                parentCoordinatorEven,
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

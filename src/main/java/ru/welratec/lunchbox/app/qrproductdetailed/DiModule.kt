/*
 * Builds a Kodein module that binds QrProductDetailedVM as a singleton, combining caller-supplied
 * arguments with dependencies resolved from the container.
 */
package ru.welratec.lunchbox.app.qrproductdetailed

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun qrProductDetailedDiModule(parentCoordinatorEven: CoordinatorRouter, param: QrProductDetailedView.Param) =
    Kodein.Module("qrProductDetailedDiModule") {
        bind<QrProductDetailedVM>() with singleton {
            // Each instance() is resolved by the parameter type at its position: catalog
            // interactor, prefs, basket interactor, then products manager.
            QrProductDetailedVM(
                parentCoordinatorEven,
                instance(),
                instance(),
                instance(),
                instance(),
                param
            )
        }
    }

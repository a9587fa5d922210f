/*
 * Builds a Kodein module that binds one scanner view model per container. The router and Param
 * come from the caller, while instance() resolves the prefs manager and success listener from
 * other bindings.
 */
package ru.welratec.lunchbox.app.scanner

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun barcodeScannerDiModule(parentCoordinatorEvent: CoordinatorRouter, param: BarcodeScannerView.Param) = Kodein.Module("barcodeScannerDiModule") {
    bind<BarcodeScannerVM>() with singleton {
        BarcodeScannerVM(
            parentCoordinatorEvent,
            instance(),
            param,
            instance()
        )
    }
}

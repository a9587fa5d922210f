/*
 * Kodein module for the basket screen. It holds one BasketVM per container that imports it. The VM
 * is built from the parent router and the screen parameter passed in here. Its twelve other
 * constructor arguments are resolved from that container's bindings by type.
 */
package ru.welratec.lunchbox.app.neworder.basket

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun basketDiModule(parentCoordinatorEvent: CoordinatorRouter, param: BasketView.Param) = Kodein.Module("basketDiModule") {
    bind<BasketVM>() with singleton {
        BasketVM(
            parentCoordinatorEvent,
            param,
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance()
        )
    }
}

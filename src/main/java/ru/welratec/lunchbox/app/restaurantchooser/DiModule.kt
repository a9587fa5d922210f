/*
 * Declares the Kodein module that builds this screen's view model from the parent's router and a
 * ResultHelper resolved from whichever container imports the module.
 */
package ru.welratec.lunchbox.app.restaurantchooser

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun restaurantCooserDiModule(parentCoordinatorEvent: CoordinatorRouter) = Kodein.Module("RestaurantChooserDiModule", init = {
    bind<RestaurantChooserVM>() with singleton {
        RestaurantChooserVM(
            parentCoordinatorEvent,
            instance()
        )
    }
})

/*
 * Builds a Kodein module that binds the chooser view model as a singleton, passing in the given
 * router and resolving the interactor and result helper from the container.
 */
package ru.welratec.lunchbox.app.restaurant.main

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun restaurantChooserHolderDiModule(parentCoordinatorEvent: CoordinatorRouter) = Kodein.Module("RestaurantChooserHolderDiModule"){
    bind<RestaurantChooserHolderVM>() with singleton {
        RestaurantChooserHolderVM(
            parentCoordinatorEvent,
            instance(),
            instance()
        )
    }
}

/*
 * Builds the rating screen's view model from the caller's router and parameters plus an interactor
 * resolved from the container.
 */
package ru.welratec.lunchbox.app.order.rating

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun orderRatingDiModule(parentCoordinatorEvent: CoordinatorRouter, param: OrderRatingView.Param) = Kodein.Module(
    "orderRatingDiModule", allowSilentOverride = false
) {
    // Singleton: every lookup returns one shared view model.
    bind<OrderRatingVM>() with singleton {
        OrderRatingVM(
            parentCoordinatorEvent, param,
            instance()
        )
    }
}

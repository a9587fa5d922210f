/*
 * Supplies a Kodein module that builds the order pager's view model. The router is passed in by
 * the caller and captured here, while every other dependency is looked up in the container the
 * module is imported into.
 */
package ru.welratec.lunchbox.app.order.container

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.data.interactors.CatalogInteractor
import ru.welratec.lunchbox.data.interactors.OrderInteractor
import ru.welratec.lunchbox.data.listeners.ResultHelper
import ru.welratec.lunchbox.data.managers.PendingOrdersManager
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.UserManager
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun orderPagerDiModule(parentCoordinatorEvent: CoordinatorRouter) = Kodein.Module("orderPagerDiModule") {
    // Singleton scope: the view model is built once, on the first request, and the same instance
    // is then shared within that container.
    bind<OrderPagerVM>() with singleton {
        OrderPagerVM(
            parentCoordinatorEvent,
            instance<OrderInteractor>(),
            instance<CatalogInteractor>(),
            instance<PendingOrdersManager>(),
            instance<UserManager>(),
            instance<ResultHelper>(),
            instance<PrefsManager>()
        )
    }
}

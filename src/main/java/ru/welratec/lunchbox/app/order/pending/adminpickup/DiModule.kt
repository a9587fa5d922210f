/*
 * Builds the Kodein module for the admin pickup screen, binding one AdminPickupOrderVM per
 * container, created on first request from the router and param captured here.
 */
package ru.welratec.lunchbox.app.order.pending.adminpickup

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun preparingOrderDiModule(
    parentCoordinatorEvent: CoordinatorRouter,
    param: AdminPickupOrderView.Param
) = Kodein.Module("preparingOrderDiModule") {

    bind<AdminPickupOrderVM>() with singleton {
        AdminPickupOrderVM(
            parentCoordinatorEvent,
            param
        )
    }
}

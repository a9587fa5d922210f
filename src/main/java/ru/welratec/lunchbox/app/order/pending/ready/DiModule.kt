/*
 * Builds a Kodein module binding PendingOrderVM, combining the router, param and beacon manager
 * passed in with four dependencies looked up from the enclosing container.
 */
package ru.welratec.lunchbox.app.order.pending.ready

import org.altbeacon.beacon.BeaconManager
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun pendingOrderDiModule(
    parentCoordinatorEvent: CoordinatorRouter,
    param: PendingOrderView.Param,
    beaconManager: BeaconManager
) = Kodein.Module(name = "pendingOrderDiModule") {
    bind<PendingOrderVM>() with singleton {
        // Each instance() call is resolved by the type of its parameter when the singleton is
        // first built, so a missing binding fails at that point rather than when the module is
        // built.
        PendingOrderVM(
            parentCoordinatorEvent,
            param,
            instance(),
            instance(),
            instance(),
            beaconManager,
            instance()
        )
    }
}

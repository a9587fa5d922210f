/*
 * Builds a named Kodein module that binds the preparing-order view model as a singleton, created
 * from the given coordinator router and screen parameter.
 */
package ru.welratec.lunchbox.app.order.pending.preparing

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun preparingOrderDiModule(parentCoordinatorEvent: CoordinatorRouter, param: PreparingOrderView.Param) =
    Kodein.Module("preparingOrderDiModule") {
        bind<PreparingOrderVM>() with singleton { PreparingOrderVM(parentCoordinatorEvent, param) }
    }

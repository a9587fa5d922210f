/*
 * Builds a named Kodein module that supplies the open-box order view model from a router and
 * screen parameter given by the caller.
 */
package ru.welratec.lunchbox.app.order.pending.openbox

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun openBoxOrderDiModule(parentCoordinatorEvent: CoordinatorRouter, param: OpenBoxOrderView.Param) = Kodein.Module(
    name = "openBoxOrderDiModule") {

    // Singleton gives one view model per container; both instance() calls are resolved by the
    // constructor's parameter types.
    bind<OpenBoxOrderVM>() with singleton { OpenBoxOrderVM(
        parentCoordinatorEvent,
        param,
        instance(),
        instance()
    ) }

}

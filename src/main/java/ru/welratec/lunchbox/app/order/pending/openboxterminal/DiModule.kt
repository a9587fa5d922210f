/*
 * Builds a named Kodein module that binds one OpenBoxTerminalOrderVM per container, built from the
 * given router and param.
 */
package ru.welratec.lunchbox.app.order.pending.openboxterminal

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun openBoxTerminalOrderDiModule(
    parentCoordinatorEvent: CoordinatorRouter,
    param: OpenBoxTerminalOrderView.Param
) = Kodein.Module(name = "openBoxTerminalOrderDiModule") {
    bind<OpenBoxTerminalOrderVM>() with singleton {
        // The two instance() calls resolve PendingOrdersManager and PendingOrderInteractor by type
        // from the enclosing container.
        OpenBoxTerminalOrderVM(
            parentCoordinatorEvent,
            param, instance(), instance()
        )
    }
}

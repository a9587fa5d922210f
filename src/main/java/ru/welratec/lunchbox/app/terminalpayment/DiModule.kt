/*
 * Builds a Kodein module that provides the terminal payment view model as a singleton.
 */
package ru.welratec.lunchbox.app.terminalpayment

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun terminalPaymentDiModule(parentCoordinatorEvent: CoordinatorRouter, param: TerminalPaymentView.Param) =
        Kodein.Module("terminalPaymentDiModule") {
            bind<TerminalPaymentVM>() with singleton {
                // instance() resolves the PendingOrdersManager from the container, while the
                // router and param come from this function's arguments.
                TerminalPaymentVM(parentCoordinatorEvent, instance(), param)
            }
        }

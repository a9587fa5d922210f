/*
 * Routes events from the pending order container to screens of the pending order flow. Each
 * recognised event pushes one screen onto the Cicerone router. That screen gets the event's order
 * model, and terminal screens also get the payment-confirmed flag. Every other event goes up to
 * the parent coordinator router, so this coordinator handles only the steps of its own flow.
 */
package ru.welratec.lunchbox.app.order.pending.container

import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.navigation.screens.PendingOrderFlowScreens
import ru.terrakok.cicerone.Router

/**
 * Coordinator for pending order flow.
 */
class PendingOrderFlowCoordinator(
    private val navigationRouter: Router,
    private val parentCoordinatorRouter: CoordinatorRouter,
    private val prefs: PrefsManager
) : Coordinator {
    /**
     * Events are matched by type, and an event class not listed below is never dropped: it falls
     * through to the else branch.
     */
    override fun consumeEvent(event: CoordinatorEvent) {
        when (event) {
            is PendingOrderContainerView.Events.OnOrderPreparing -> {
                navigationRouter.navigateTo(PendingOrderFlowScreens.PreparingOrderScreen(event.orderItemModel))
            }
            is PendingOrderContainerView.Events.OnTerminalOrderPreparing -> {
                // The terminal variants of the preparing, pickup and open-box screens pass
                // isPaymentConfirmed along. The plain order screens receive only the order model.
                navigationRouter.navigateTo(
                    PendingOrderFlowScreens.PreparingTerminalOrderScreen(
                        event.orderItemModel,
                        event.isPaymentConfirmed
                    )
                )
            }
            is PendingOrderContainerView.Events.OnTerminalOrderReadyToPickup -> {
                navigationRouter.navigateTo(
                    PendingOrderFlowScreens.WaitForPickupTerminalScreen(
                        event.orderItemModel,
                        event.isPaymentConfirmed
                    )
                )
            }
            is PendingOrderContainerView.Events.OnTerminalFail -> {
                navigationRouter.navigateTo(
                    PendingOrderFlowScreens.FailTerminalScreen(
                        event.orderItemModel
                    )
                )
            }
            is PendingOrderContainerView.Events.OnOrderNeedAdminPickup -> {
                navigationRouter.navigateTo(PendingOrderFlowScreens.AdminPickupOrderScreen(event.orderItemModel))
            }
            is PendingOrderContainerView.Events.OnOrderReadyToOpenBox -> {
                navigationRouter.navigateTo(PendingOrderFlowScreens.OpenBoxOrderScreen(event.orderItemModel))
            }
            is PendingOrderContainerView.Events.OnTerminalOrderReadyToOpenBox -> {
                navigationRouter.navigateTo(
                    PendingOrderFlowScreens.OpenBoxTerminalOrderScreen(
                        event.orderItemModel,
                        event.isPaymentConfirmed
                    )
                )
            }
            is PendingOrderContainerView.Events.OnBoxOpened -> {
                // A box-opened event leads to the non-terminal wait-for-pickup screen, while the
                // terminal wait screen comes only from OnTerminalOrderReadyToPickup.
                navigationRouter.navigateTo(PendingOrderFlowScreens.WaitForPickupScreen(event.orderItemModel))
            }
            else -> {
                // Forwarding keeps events that belong to outer flows working; without this branch
                // they would be silently swallowed here.
                parentCoordinatorRouter.sendEvent(event)
            }
        }
    }
}

/*
 * Turns order-flow coordinator events into screen transitions on the flow's Cicerone router, with
 * PrefsManager's token check deciding between the basket and the auth container. Payment outcomes
 * first return to the OrderContainer screen before pushing the result screen, so result screens
 * always sit directly above the container. Any event not matched here goes up to the parent
 * coordinator router.
 */
package ru.welratec.lunchbox.app.neworder.container

import android.util.Log
import ru.welratec.lunchbox.app.auth.AuthContainerView
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.navigation.screens.MainScreens.AuthContainer
import ru.welratec.lunchbox.navigation.screens.MainScreens.OrderContainer
import ru.welratec.lunchbox.navigation.screens.OrderFlowScreens.BasketScreen
import ru.welratec.lunchbox.navigation.screens.OrderFlowScreens.CardPaymentScreen
import ru.welratec.lunchbox.navigation.screens.OrderFlowScreens.PaymentFailureScreen
import ru.welratec.lunchbox.navigation.screens.OrderFlowScreens.PaymentSuccessScreen
import ru.welratec.lunchbox.navigation.screens.OrderFlowScreens.ThreeDsScreen
import ru.terrakok.cicerone.Router

class OrderFlowCoordinator(
    private val navigationRouter: Router,
    private val parentCoordinatorRouter: CoordinatorRouter,
    private val prefs: PrefsManager
) : Coordinator {
    override fun consumeEvent(event: CoordinatorEvent) {
        Log.d(this::class.java.name, "consumeEvent: $event")
        when (event) {
            is OrderContainerView.Events.PlaceOrder -> {
                // Without a token the auth container opens with the BASKET action; a later
                // UserAuthorized event shows the basket only if a token exists by then.
                if (prefs.hasToken()) {
                    showOrder()
                } else {
                    navigationRouter.navigateTo(AuthContainer(AuthContainerView.OpenActions.BASKET))
                }
            }
            is AuthContainerView.Events.UserAuthorized -> {
                // If authorization produced no token, nothing is navigated and the event is not
                // forwarded.
                if (prefs.hasToken()) {
                    showOrder()
                }
            }
            is OrderContainerView.Events.OpenCardPayment -> {
                navigationRouter.navigateTo(CardPaymentScreen(event.orderId, event.orderPrice))

            }
            is OrderContainerView.Events.PaymentSuccess -> {
                // backTo pops every screen above OrderContainer, such as card payment, so a back
                // press from the result screen lands on the container.
                navigationRouter.backTo(OrderContainer(false))
                navigationRouter.navigateTo(PaymentSuccessScreen(event.orderId))
            }
            is OrderContainerView.Events.PaymentError -> {
                navigationRouter.backTo(OrderContainer(false))
                navigationRouter.navigateTo(PaymentFailureScreen(event.orderId, event.errorText))
            }
            is OrderContainerView.Events.RedoPayment -> {
                // Retrying pops to the container and then pushes a fresh basket, the same screen
                // PlaceOrder shows.
                navigationRouter.backTo(OrderContainer(false))
                showOrder()
            }
            is RootEvents.Open3DSScreen -> {
                navigationRouter.navigateTo(ThreeDsScreen(event.code, event.transactionModel3ds))
            }
            is RootEvents.Back -> {
                // exit closes only the current screen of this flow's router.
                navigationRouter.exit()
            }
            else -> {
                // The event is forwarded unchanged, so the parent handles it, including
                // RootEvents.Finish sent by OrderContainerVM.
                parentCoordinatorRouter.sendEvent(event)
            }
        }
    }

    private fun showOrder() = navigationRouter.navigateTo(BasketScreen(false))
}

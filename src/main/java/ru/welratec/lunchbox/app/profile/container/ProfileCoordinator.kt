/*
 * Handles navigation events for the profile flow on the flow's own Cicerone router. It passes any
 * event it does not recognize up to the parent coordinator. The when branches test the event's
 * type in order, and the else branch is the only route upward, so an event type matched here never
 * reaches the parent.
 */
package ru.welratec.lunchbox.app.profile.container

import android.util.Log

import ru.welratec.lunchbox.app.profile.screen.ProfileView
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.RegistrationManager
import ru.welratec.lunchbox.data.managers.UserManager
import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.navigation.screens.MainScreens
import ru.welratec.lunchbox.navigation.screens.OrderFlowScreens
import ru.welratec.lunchbox.navigation.screens.ProfileScreens
import ru.terrakok.cicerone.Router

class ProfileCoordinator(
    private val navigationRouter: Router,
    private val parentCoordinatorRouter: CoordinatorRouter,
    private val prefs: PrefsManager,
    private val registrationManager: RegistrationManager,
    private val userManager: UserManager
) : Coordinator {

    override fun consumeEvent(event: CoordinatorEvent) {
        Log.d(ProfileCoordinator::class.java.name, "consumeEvent: $event")
        when {
            event is ProfileContainerView.Events.OpenProfile -> {
                // no token means the user is not logged in yet
                if (userManager.token.isEmpty())
                    navigationRouter.navigateTo(MainScreens.ProfileLogin)
                else
                    navigationRouter.navigateTo(MainScreens.ProfileScreen)
            }
            event is ProfileView.Events.OpenProfileAddCard -> {
                navigationRouter.navigateTo(ProfileScreens.ProfileAddCardScreen)
            }
            event is ProfileContainerView.Events.CardAdded -> {
                // backTo returns to the ProfileScreen already on the stack and drops the add-card
                // screen above it, instead of pushing a second profile screen.
                navigationRouter.backTo(MainScreens.ProfileScreen)
            }
            event is ProfileContainerView.Events.Back -> {
                // ProfileContainerView.Events.Back and RootEvents.Back do the same thing: each
                // leaves the current screen of this flow.
                navigationRouter.exit()
            }
            event is RootEvents.Open3DSScreen -> {
                // The 3DS screen opens inside this flow and carries the event's code and
                // transaction model.
                navigationRouter.navigateTo(OrderFlowScreens.ThreeDsScreen(event.code, event.transactionModel3ds))
            }
            event is RootEvents.Back -> {
                navigationRouter.exit()
            }
            else -> {
                // Any other event goes to the parent coordinator unchanged.
                parentCoordinatorRouter.sendEvent(event)
            }
        }
    }

}

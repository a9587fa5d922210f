/*
 * Drives the auth flow from events sent by the phone, code and name input screens. Each step
 * either navigates this flow's Cicerone router to the next screen or, once the returned profile is
 * fully registered, saves the token and reports authorization to the parent coordinator router.
 * Both confirmation events first store the token and profile in RegistrationManager.userInfo, then
 * branch on fullyRegistered. Any event not matched here is forwarded to the parent unchanged.
 */
package ru.welratec.lunchbox.app.auth

import ru.welratec.lunchbox.app.auth.codecheck.CodeCheckVM
import ru.welratec.lunchbox.app.auth.nameinput.NameInputVM
import ru.welratec.lunchbox.app.auth.phoneinput.PhoneInputVM
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.RegistrationManager
import ru.welratec.lunchbox.data.managers.UserManager
import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.navigation.screens.AuthScreens
import ru.terrakok.cicerone.Router

class AuthFlowCoordinator(
        private val navigationRouter: Router,
        private val parentCoordinatorRouter: CoordinatorRouter,
        private val prefs: PrefsManager,
        private val registrationManager: RegistrationManager,
        private val userManager: UserManager
) : Coordinator {

    override fun consumeEvent(event: CoordinatorEvent) {
        when (event) {
            is PhoneInputVM.Events.PhoneInputted -> {
                navigationRouter.navigateTo(AuthScreens.CodeInputScreen(event.phone, event.action))
            }
            is CodeCheckVM.Events.PhoneConfirmed -> {
                // Stored before the fullyRegistered check, so it is set on both branches.
                val userInfo = RegistrationManager.UserInfoModel(event.token, event.userProfileModel)
                registrationManager.userInfo = userInfo
                // A complete profile skips name input; otherwise NameInputScreen opens with the
                // same token and action.
                if (event.userProfileModel.fullyRegistered) {
                    onFullyRegistered(userInfo, event.action)
                } else navigationRouter.navigateTo(AuthScreens.NameInputScreen(event.token, event.action))
            }
            is NameInputVM.Events.UserRegistered -> {
                val userInfo = RegistrationManager.UserInfoModel(event.token, event.userProfileResp)
                registrationManager.userInfo = userInfo
                // If the profile is still incomplete after name input, NameInputScreen is opened
                // again with the same token.
                if (event.userProfileResp.fullyRegistered) {
                    onFullyRegistered(userInfo, event.action)
                } else navigationRouter.navigateTo(AuthScreens.NameInputScreen(event.token, event.action))
            }
            is AuthContainerView.Events.Back -> navigationRouter.exit()
            is AuthContainerView.Events.Finish -> navigationRouter.finishChain()
            else -> parentCoordinatorRouter.sendEvent(event)
        }
    }

    /**
     * The token goes to userManager before UserAuthorized is sent upward; action is passed through
     * as given and may be null.
     */
    private fun onFullyRegistered(userInfo: RegistrationManager.UserInfoModel, action: AuthContainerView.OpenActions?) {
        userManager.token = userInfo.token
        parentCoordinatorRouter.sendEvent(
                AuthContainerView.Events.UserAuthorized(action)
        )
    }
}

/*
 * View model for the profile container that turns user actions into coordinator events. Back sends
 * RootEvents.Finish, and opening the profile sends OpenProfile for the coordinator to resolve into
 * a screen.
 */
package ru.welratec.lunchbox.app.profile.container

import android.util.Log

import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.UserInteractor
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class ProfileContainerVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val userInteractor: UserInteractor
) : BaseViewModel() {

    override fun clearEvent() {
        super.clearEvent()
        Log.d(ProfileContainerVM::class.java.name, "clearEvent: ")
    }

    fun onCreate() {
    }

    fun backButton() {
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }

    fun openProfileScreen() {
        coordinatorRouter.sendEvent(ProfileContainerView.Events.OpenProfile)
    }

}

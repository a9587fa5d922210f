/*
 * View model for the auth container screen: onCreate wipes stored user data through
 * UserInteractor, and backButton asks the parent flow to finish by sending RootEvents.Finish
 * through the coordinator router.
 */
package ru.welratec.lunchbox.app.auth

import android.util.Log
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.UserInteractor
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class AuthContainerVM(private val coordinatorRouter: CoordinatorRouter,
                      private val userInteractor: UserInteractor) : BaseViewModel() {

    /**
     * Only logs the call; this view model holds no event state to reset.
     */
    override fun clearEvent() {
        Log.d(AuthContainerVM::class.java.name, "clearEvent: ")
    }

    fun backButton(){
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }

    fun onCreate(){
        userInteractor.clearUserData()
    }
}

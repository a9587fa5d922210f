/*
 * Holds the state for the name-entry step of registration and acts on it. The view writes
 * nameInputText and tempToken, and validNameFlag is derived from the name. registerUser sends both
 * values through userInteractor and, on success, emits Events.UserRegistered on the router.
 * sendPromocode reports points, or -1, through promopoints. Subscriptions are kept in
 * compositeDisposable.
 */
package ru.welratec.lunchbox.app.auth.nameinput

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import ru.welratec.lunchbox.app.auth.AuthContainerView
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.UserInteractor
import ru.welratec.lunchbox.data.models.classes.profile.ProfileModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class NameInputVM (
    private val coordinatorRouter: CoordinatorRouter,
    private val userInteractor: UserInteractor
) : BaseViewModel() {
    val nameInputText = MutableLiveData<String>()
    val promoCodeInputVisible = MutableLiveData<Boolean>().apply { value = false }
    val promopoints = MutableLiveData<Int>().apply { value = 0 }
    /**
     * This is recomputed only while observed, and registerUser reads its value, so the view must
     * observe it and must never set nameInputText to null, or the !! throws.
     */
    val validNameFlag: LiveData<Boolean> = Transformations.map(nameInputText) { it!!.isNotEmpty() }
    val tempToken = MutableLiveData<String>()

    override fun clearEvent() {
        super.clearEvent()
        Log.d(this.javaClass.name, "clearEvent: ")
    }

    fun registerUser(action: AuthContainerView.OpenActions?) {
        // Registration runs only for a non-empty name, and tempToken must already be set.
        if (validNameFlag.value!!) {
            compositeDisposable.add(userInteractor.registerUser(this.nameInputText.value!!, this.tempToken.value!!, this)
                    .subscribe (
                            {onUserRegistered(it, action)},
                            {it.printStackTrace()}
                    ))
        }
    }

    fun sendPromocode(code: String, token: String) {
        compositeDisposable.add(userInteractor.sendPromoCodeOnAuth(code, token)
            .subscribe (
                {promopoints.update(it.points)},
                {
                    it.printStackTrace()
                    // -1 marks a failed promo-code request, which tells it apart from the starting
                    // value of 0.
                    promopoints.update(-1)
                }
            ))
    }

    private fun onUserRegistered(it : ProfileModel, action: AuthContainerView.OpenActions?) {
        coordinatorRouter.sendEvent(Events.UserRegistered(tempToken.value!!, it, action))
    }

    /**
     * Back emits the root Finish event, while close emits the auth container's Finish event.
     */
    fun backButton() { coordinatorRouter.sendEvent(RootEvents.Finish) }
    fun closeButton() { coordinatorRouter.sendEvent(AuthContainerView.Events.Finish) }

    sealed class Events : CoordinatorEvent() {
        data class UserRegistered(var token: String, var userProfileResp : ProfileModel, val action: AuthContainerView.OpenActions?) : Events()
    }
}

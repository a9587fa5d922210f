/*
 * Drives the phone-entry screen: text set by the view is mapped by the formatted extension, then
 * checked for validity, and sendCode submits the mapped value to the interactor for verification.
 * Success sends PhoneInputted to the coordinator router; a 400 error on the phone field is
 * surfaced through verifyPhoneError. openPolicy fetches the agreement and asks the router to open
 * it in a browser.
 */
package ru.welratec.lunchbox.app.auth.phoneinput

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import ru.welratec.lunchbox.app.auth.AuthContainerView
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.UserInteractor
import ru.welratec.lunchbox.ext.formatted
import ru.welratec.lunchbox.ext.isNotValidPhone
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.server.base.HttpResponseCode
import ru.welratec.lunchbox.util.livedata.LiveEvent

class PhoneInputVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val userInteractor: UserInteractor
) : BaseViewModel() {

    val phoneText = MutableLiveData<String>()
    /**
     * Transformations.map is lazy: this and validPhoneFlag only hold values while observed, and
     * stay null until phoneText is set.
     */
    val phonePlainText: LiveData<String> =
        Transformations.map(phoneText) { it.formatted }

    val validPhoneFlag: LiveData<Boolean> =
        Transformations.map(phonePlainText) { it.isNotValidPhone().not() }

    val verifyPhoneError = LiveEvent<String>()

    sealed class Events : CoordinatorEvent() {
        data class PhoneInputted(
            val phone: String,
            val action: AuthContainerView.OpenActions?
        ) : Events()
    }

    fun backButton() {
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }

    fun closeButton() {
        coordinatorRouter.sendEvent(AuthContainerView.Events.Finish)
    }

    fun sendCode(action: AuthContainerView.OpenActions?) {
        // Precondition: validPhoneFlag must already have a value, or the !! throws; an invalid
        // phone sends nothing.
        if (validPhoneFlag.value!!) {
            compositeDisposable.add(
                userInteractor.verifyPhone(
                    phonePlainText.value!!,
                    BaseErrorHandler(
                        // On 400 the first error for the "phone" field is shown and the error counts as handled
                        HttpResponseCode.CODE_400 to { errorMapWithList, _, _ ->
                            if (errorMapWithList.containsKey("phone")) {
                                // getValue cannot throw here because the key was just checked.
                                val errorList: List<String> = errorMapWithList.getValue("phone")
                                if (errorList.isNotEmpty()) {
                                    val first = errorList[0]
                                    verifyPhoneError.postValue(first)
                                    true
                                } else {
                                    // Returning false leaves the error unhandled by this handler,
                                    // as for a missing phone key.
                                    false
                                }
                            } else {
                                false
                            }
                        }
                    )
                )
                    .doOnSubscribe { loading.postValue(true) }
                    .doAfterTerminate { loading.postValue(false) }
                    .subscribe({
                        onPhoneInputted(action)
                    }, {
                        // Other failures are only printed; the user stays on this screen with no
                        // navigation.
                        it.printStackTrace()
                    })
            )
        }
    }

    private fun onPhoneInputted(action: AuthContainerView.OpenActions?) {
        coordinatorRouter.sendEvent(
            Events.PhoneInputted(
                phone = phoneText.value!!,
                action = action
            )
        )
    }

    /**
     * Errors from openPolicy are just printed and the user stays on this screen.
     */
    fun openPolicy() {
        compositeDisposable.add(
            userInteractor.openPolicy(this)
                .doOnSubscribe { startLoading() }
                .doAfterTerminate { stopLoading() }
                .subscribe({ resp ->
                    if (resp.agreement != null) {
                        coordinatorRouter.sendEvent(RootEvents.WebBrowser(resp.agreement))
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

    override fun clearEvent() {
        super.clearEvent()
        // Only adds a debug log after the base class clears its events.
        Log.d(PhoneInputVM::class.java.name, "clearEvent: ")
    }
}

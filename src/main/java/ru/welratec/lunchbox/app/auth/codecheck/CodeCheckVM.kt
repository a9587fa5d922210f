/*
 * Backs a phone-code confirmation screen: it holds the phone and entered code in LiveData, runs a
 * 30-second resend countdown, and asks UserInteractor to resend or verify the code. A successful
 * verification is turned into a PhoneConfirmed event sent through CoordinatorRouter. Timer and
 * request subscriptions live in compositeDisposable, so clearing the view model stops them.
 */
package ru.welratec.lunchbox.app.auth.codecheck

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable

import java.util.concurrent.TimeUnit

import ru.welratec.lunchbox.app.auth.AuthContainerView
import ru.welratec.lunchbox.app.auth.AuthContainerView.OpenActions
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.UserInteractor
import ru.welratec.lunchbox.data.models.classes.CodeVerifyModel
import ru.welratec.lunchbox.data.models.classes.profile.ProfileModel
import ru.welratec.lunchbox.ext.formatted
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class CodeCheckVM(private val coordinatorRouter: CoordinatorRouter, private val userInteractor: UserInteractor) :
	BaseViewModel() {
	/**
	 * Counter shared with the timer stream; startResendTimer resets it and each tick decrements
	 * it.
	 */
	private var secondsBeforeCodeResending = 30L
	/**
	 * Setting a new timer disposes the previous one.
	 */
	private val resendTimerDisposable = SerialDisposable().also { compositeDisposable.add(it) }
	val resendRemainedTime = MutableLiveData(secondsBeforeCodeResending)
	/**
	 * Becomes true only once the countdown posts 0.
	 */
	val resendEnabledFlag: LiveData<Boolean> = Transformations.map(resendRemainedTime) { it == 0L }
	val phoneText = MutableLiveData<String>().apply { postValue("") }
	val codeText = MutableLiveData<String>()
	val codeLength = MutableLiveData<Int>()

	override fun clearEvent() {
		super.clearEvent()
		Log.d(this::class.java.name, "clearEvent: ")
	}

	fun backButton() {
		coordinatorRouter.sendEvent(AuthContainerView.Events.Back)
	}

	fun closeButton() {
		coordinatorRouter.sendEvent(AuthContainerView.Events.Finish)
	}

	fun startResendTimer() {
		secondsBeforeCodeResending = 30L
		// Each call restarts the count at 30 and replaces any earlier timer, so only one
		// interval decrements the counter.
		resendTimerDisposable.set(
			Observable.interval(1, TimeUnit.SECONDS)
				.takeWhile { secondsBeforeCodeResending > 0 }
				.doOnNext { secondsBeforeCodeResending-- }
				.subscribe {
					// postValue is used because interval ticks arrive off the main thread. The
					// first tick posts 29 and the thirtieth posts 0; the next tick fails takeWhile
					// and ends the stream.
					resendRemainedTime.postValue(secondsBeforeCodeResending)
				}
		)
	}

	fun resendCode() {
		// A successful resend request restarts the countdown, while errors are only printed.
		compositeDisposable.add(userInteractor.verifyPhone(phoneText.value!!.formatted, this).subscribe({
			startResendTimer()
		}) {
			it.printStackTrace()
		})
	}

	fun verifyCode(action: OpenActions?) {
		userInteractor.verifyCode(phoneText.value!!.formatted, codeText.value!!, this)
		compositeDisposable.add(
			userInteractor.verifyCode(phoneText.value!!.formatted, codeText.value!!, this).subscribe({
				onCodeVerified(it, action)
			}, {
				it.printStackTrace()
			})
		)
	}

	fun onCodeVerified(codeVerifyModel: CodeVerifyModel, action: OpenActions?) {
		coordinatorRouter.sendEvent(Events.PhoneConfirmed(codeVerifyModel.token, codeVerifyModel.profile, action))
	}

	sealed class Events : CoordinatorEvent() {
		/**
		 * Carries the token, the profile and the action given to verifyCode, which may be null.
		 */
		data class PhoneConfirmed(var token: String, var userProfileModel: ProfileModel, val action: OpenActions?) : Events()
	}
}

/*
 * Turns about-screen actions into RootEvents sent through CoordinatorRouter, and fetches a policy
 * link through UserInteractor. Each action method except openPolicy sends a single event straight
 * away. openPolicy subscribes to a request, adds the subscription to compositeDisposable inherited
 * from BaseViewModel, and brackets the request with startLoading and stopLoading.
 */
package ru.welratec.lunchbox.app.about

import android.util.Log
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.UserInteractor
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class AboutAppVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val userInteractor: UserInteractor
) : BaseViewModel() {

    override fun clearEvent() {
        Log.d(AboutAppVM::class.java.name, "clearEvent: ")
    }

    fun openWebPage(url: String) {
        // The second WebPageWithBack argument is always an empty string here.
        coordinatorRouter.sendEvent(RootEvents.WebPageWithBack(url, ""))
    }

    fun makeCall(phoneNumber: String) {
        coordinatorRouter.sendEvent(RootEvents.PhoneDial(phoneNumber))
    }

    fun sendMail(mail: String, subject: String, premessage: String) {
        coordinatorRouter.sendEvent(RootEvents.OpenMailScreen(mail, subject, premessage))
    }

    fun openPolicy() {
        // doOnTerminate runs on both completion and error, so loading stops either way; a response
        // whose agreement is null sends no event.
        compositeDisposable.add(
            userInteractor.openPolicy(this)
                .doOnSubscribe { startLoading() }
                .doOnTerminate { stopLoading() }
                .subscribe { resp ->
                    resp.agreement?.let { url ->
                        coordinatorRouter.sendEvent(RootEvents.WebBrowser(url))
                    }
                }
        )
    }

    fun onInvalidToken() {
        coordinatorRouter.sendEvent(RootEvents.OpenProfileLogin)
    }

    fun backButton() {
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }

}

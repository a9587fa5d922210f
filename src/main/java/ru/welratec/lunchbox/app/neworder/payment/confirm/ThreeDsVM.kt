/*
 * View model for the 3-D Secure confirmation step. It sends back navigation to the router and
 * passes each payment outcome, with its code and transaction id, to the success or failure
 * listener.
 */
package ru.welratec.lunchbox.app.neworder.payment.confirm

import android.util.Log

import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BasePaginationViewModel
import ru.welratec.lunchbox.data.listeners.ThreeDsConfirmationFailureListener
import ru.welratec.lunchbox.data.listeners.ThreeDsConfirmationSuccessListener
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class ThreeDsVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val threeDsConfirmationSuccessListener: ThreeDsConfirmationSuccessListener,
    private val threeDsConfirmationFailureListener: ThreeDsConfirmationFailureListener
) : BasePaginationViewModel() {
    fun backButton() {
        coordinatorRouter.sendEvent(RootEvents.Back)
    }

    /**
     * Adds only a debug log after the base class clears its event.
     */
    override fun clearEvent() {
        super.clearEvent()
        Log.d(ThreeDsVM::class.java.name, "clearEvent: ")
    }

    /**
     * The code is forwarded unchanged with the result model; the view model keeps no payment state
     * itself.
     */
    fun showPaymentSuccess(code: String, transactionId: String) {
        threeDsConfirmationSuccessListener.sendResult(code, ThreeDsView.ThreeDsConfirmationSuccessResultModel(transactionId))
    }

    fun showPaymentFailed(code: String, transactionId: String) {
        threeDsConfirmationFailureListener.sendResult(code, ThreeDsView.ThreeDsConfirmationFailureResultModel(transactionId))
    }
}

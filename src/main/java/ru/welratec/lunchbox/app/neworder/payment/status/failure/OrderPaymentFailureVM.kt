/*
 * Holds the order id and error text for the payment failure screen, and turns its two button
 * actions into events sent through the injected coordinator router.
 */
package ru.welratec.lunchbox.app.neworder.payment.status.failure

import android.util.Log
import androidx.lifecycle.MutableLiveData
import ru.welratec.lunchbox.app.neworder.container.OrderContainerView
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class OrderPaymentFailureVM(private val coordinatorRouter: CoordinatorRouter) : BaseViewModel() {

    val orderId = MutableLiveData<Int>()
    val errorText = MutableLiveData<String>()

    fun onPrepared() {

    }

    /**
     * Asks the order container to run payment again; which screen follows is decided by whoever
     * handles the event.
     */
    fun repayOrder() {
        coordinatorRouter.sendEvent(OrderContainerView.Events.RedoPayment)
    }

    fun backButton() {
        // Sends the root-level finish event, not a local back step.
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }

    override fun clearEvent() {
        super.clearEvent()
        Log.d(this::class.java.name, "clearEvent: ")
    }
}

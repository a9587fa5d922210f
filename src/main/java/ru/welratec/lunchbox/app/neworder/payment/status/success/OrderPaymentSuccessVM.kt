/*
 * Turns the payment-success screen's two actions into home-navigation events sent through the
 * router.
 */
package ru.welratec.lunchbox.app.neworder.payment.status.success

import android.util.Log

import androidx.lifecycle.MutableLiveData

import ru.welratec.lunchbox.app.home.HomeView
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class OrderPaymentSuccessVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val param: OrderPaymentSuccessView.Param
) : BaseViewModel() {

    /**
     * The fragment sets this in onCreate with postValue, so the value arrives asynchronously on
     * the main thread.
     */
    val orderId = MutableLiveData<Int>()

    fun backButton() {
        coordinatorRouter.sendEvent(RootEvents.OpenHome(null, HomeView.OpenAction.NONE))
    }

    fun openOrder(orderId: Int?) {
        // Unlike backButton, this passes the order id and OPEN_ORDER so the home screen opens that
        // order.
        coordinatorRouter.sendEvent(RootEvents.OpenHome(orderId, HomeView.OpenAction.OPEN_ORDER))
    }

    override fun clearEvent() {
        super.clearEvent()
        Log.d(OrderPaymentSuccessVM::class.java.name, "clearEvent: ")
    }
}

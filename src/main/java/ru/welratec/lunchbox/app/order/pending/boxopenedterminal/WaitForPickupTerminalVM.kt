/*
 * Exposes the order from the screen parameters as observable data with its derived id, and turns a
 * next-button click into a coordinator event.
 */
package ru.welratec.lunchbox.app.order.pending.boxopenedterminal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import ru.welratec.lunchbox.app.order.pending.container.PendingOrderContainerView
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class WaitForPickupTerminalVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val param: WaitForPickupTerminalView.Param
) : BaseViewModel() {

    val orderModel: MutableLiveData<OrderItemModel> = MutableLiveData(param.orderItemModel)
    val orderId: LiveData<Int> = Transformations.map(orderModel) { it.id }

    fun handleBtnNextClick() {
        // Uses the order from param rather than the current value of orderModel, so anything later
        // posted to orderModel is not sent.
        coordinatorRouter.sendEvent(PendingOrderContainerView.Events.OnTerminalPayment(param.orderItemModel))
    }

}

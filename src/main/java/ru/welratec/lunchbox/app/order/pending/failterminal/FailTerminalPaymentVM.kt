/*
 * Holds the order shown on the fail-terminal screen as LiveData seeded from the screen's Param,
 * and derives the order id from it. Any later value set on orderModel also flows into orderId.
 */
package ru.welratec.lunchbox.app.order.pending.failterminal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class FailTerminalPaymentVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val param: FailTerminalPaymentView.Param
) : BaseViewModel() {
    val orderModel: MutableLiveData<OrderItemModel> = MutableLiveData(param.orderItemModel)
    /**
     * Transformations.map recomputes only while orderId has an active observer, such as the
     * data-bound layout.
     */
    val orderId: LiveData<Int> = Transformations.map(orderModel) { it.id }
}

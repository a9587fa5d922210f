/*
 * Holds the order shown on the wait-for-pickup screen as live data and exposes its id as a derived
 * stream.
 */
package ru.welratec.lunchbox.app.order.pending.boxopened

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class WaitForPickupVM(private val coordinatorRouter: CoordinatorRouter, param: WaitForPickupView.Param): BaseViewModel() {
    /**
     * Starts with the order from the screen parameters, so the first observer gets a value at
     * once.
     */
    val orderModel = MutableLiveData<OrderItemModel>(param.orderItemModel)
    /**
     * Follows orderModel and recomputes only while observed.
     */
    val orderId: LiveData<Int> = Transformations.map(orderModel) { it.id }
}

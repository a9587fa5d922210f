/*
 * Holds the order for the admin pickup screen in a LiveData that the owning fragment fills, and
 * derives the order id from it as a second LiveData.
 */
package ru.welratec.lunchbox.app.order.pending.adminpickup

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class AdminPickupOrderVM(
    private val coordinatorRouter: CoordinatorRouter,
    param: AdminPickupOrderView.Param
) : BaseViewModel() {

    val orderModel = MutableLiveData<OrderItemModel>()

    /**
     * Recomputed on each new orderModel value, and only while observed; it stays empty until the
     * fragment posts an order.
     */
    val orderId: LiveData<Int> = Transformations.map(orderModel) {
        it.id
    }

    override fun clearEvent() {
        super.clearEvent()
        Log.d(AdminPickupOrderVM::class.java.name, "clearEvent: ")
    }
}

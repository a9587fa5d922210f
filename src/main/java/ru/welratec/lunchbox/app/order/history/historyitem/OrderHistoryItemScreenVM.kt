/*
 * Shows one past order: the order handed in through the screen parameters is pushed into LiveData
 * when the view model is created, and a derived LiveData turns it into a list of product rows
 * followed by a totals row. User actions are forwarded as root events through the coordinator
 * router: closing the screen, opening the order's receipt, or opening home on this order.
 */
package ru.welratec.lunchbox.app.order.history.historyitem

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import ru.welratec.lunchbox.app.home.HomeView
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketTotalInfoViewModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductMenuItemViewModel
import ru.welratec.lunchbox.data.models.classes.order.history.OrderHistoryListOrderItemViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.server.base.RequestErrorHandler

class OrderHistoryItemScreenVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val param: OrderHistoryItemScreenView.Param
) : BaseViewModel(), RequestErrorHandler {


    val orderItemVm: MutableLiveData<OrderHistoryListOrderItemViewModel> = MutableLiveData()

    init {
        orderItemVm.value = param.orderHistoryItemVM
    }

    /**
     * Recomputed for each new value of orderItemVm while observed; when products is null the
     * result is an empty list, so no totals row is shown either.
     */
    val orderProducts: LiveData<List<IListItem>> = Transformations.map(orderItemVm) {
        if (it.products != null) {
            val mList: MutableList<IListItem> = arrayListOf()
            mList.addAll(CatalogProductMenuItemViewModel.convert(response = it.products!!))
            mList.add(
                BasketTotalInfoViewModel(
                    totalCount = 0,
                    totalSum = it.totalSum,
                    isPriceNotVisible = false
                )
            )
            return@map mList
        } else
            return@map arrayListOf()
    }

    fun backButton(){
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }

    fun receiptClicked(){
        coordinatorRouter.sendEvent(RootEvents.OpenReceipt("${param.orderHistoryItemVM.receipt}",""))
    }

    override fun clearEvent() {
        super.clearEvent()
        Log.d(this.javaClass.name,"clearEvent: ")
    }

    fun imHereClicked(){
        // Sends this order's id with OPEN_ORDER so home is opened on this order.
        coordinatorRouter.sendEvent(RootEvents.OpenHome(param.orderHistoryItemVM.id,HomeView.OpenAction.OPEN_ORDER))
    }
}

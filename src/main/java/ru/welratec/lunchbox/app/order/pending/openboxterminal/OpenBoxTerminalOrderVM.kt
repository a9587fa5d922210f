/*
 * Holds the screen state for one pending order at the box terminal: it follows the order's
 * updates, exposes its id and box number, opens the box and moves on to terminal payment.
 * observeOrderToClose fills orderModel, which openBox reads, so openBox does nothing before the
 * first emission. Subscriptions go into the inherited compositeDisposable.
 */
package ru.welratec.lunchbox.app.order.pending.openboxterminal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import io.reactivex.disposables.CompositeDisposable
import ru.welratec.lunchbox.app.order.pending.container.PendingOrderContainerView
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.PendingOrderInteractor
import ru.welratec.lunchbox.data.managers.PendingOrdersManager
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.data.models.enums.OrderStatus
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class OpenBoxTerminalOrderVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val param: OpenBoxTerminalOrderView.Param,
    private val pendingOrdersManager: PendingOrdersManager,
    private val pendingOrderInteractor: PendingOrderInteractor
) : BaseViewModel() {
    val orderModel = MutableLiveData<OrderItemModel>()
    val orderFinishedFlag = MutableLiveData<Boolean>()

    val orderId = Transformations.map(orderModel) {
        it.id
    }
    val boxNumberText = Transformations.map(orderModel) {
        // The change number wins over the real number, so change 7 and real 3 give "7", and both
        // null give an empty string.
        when {
            it.boxChangeNumber != null -> it.boxChangeNumber.toString()
            it.boxRealNumber != null -> it.boxRealNumber.toString()
            else -> ""
        }
    }

    protected val openBoxDisposable = CompositeDisposable()

    init {
        // It is nested so that disposing compositeDisposable also disposes the open-box requests.
        compositeDisposable.add(openBoxDisposable)
    }

    fun openBox() {
        orderModel.value?.let { model ->
            val d = pendingOrderInteractor.sendOrderOpenBox(model.id!!, this)
                .doAfterTerminate { loading.postValue(false) }
                .subscribe { }
            openBoxDisposable.add(d)
        }
    }

    fun handleBtnNextClick() {
        // Passes the model given at construction, not the latest observed one.
        coordinatorRouter.sendEvent(PendingOrderContainerView.Events.OnTerminalPayment(param.orderItemModel))
    }

    fun observeOrderToClose() {
        compositeDisposable.add(
            pendingOrderInteractor.subscribeToOrderModel(param.orderItemModel.id!!, this)
                .doOnNext { orderFinishedFlag.postValue(it.status == OrderStatus.FINISHED) }
                .doOnNext { orderModel.postValue(it) }
                .doOnNext {
                    if (it.status == OrderStatus.FINISHED || it.status == OrderStatus.CANCELED)
                        pendingOrdersManager.onOrderFinished(param.orderItemModel.id!!)
                }
                .subscribe()
        )
    }
}

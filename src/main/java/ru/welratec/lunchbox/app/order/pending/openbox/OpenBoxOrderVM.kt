/*
 * View model for a screen where the user opens a pending order's box. observeOrderToClose streams
 * updates for the order named in param, posting each into orderModel and the finished flag, and
 * tells the manager when the order ends. The other LiveData are mapped from orderModel. openBox
 * works only once a model has been posted. All subscriptions end up in compositeDisposable.
 */
package ru.welratec.lunchbox.app.order.pending.openbox

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import io.reactivex.disposables.CompositeDisposable

import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.PendingOrderInteractor
import ru.welratec.lunchbox.data.managers.PendingOrdersManager
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.data.models.enums.OrderStatus
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class OpenBoxOrderVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val param: OpenBoxOrderView.Param,
    private val pendingOrderInteractor: PendingOrderInteractor,
    private val pendingOrdersManager: PendingOrdersManager
): BaseViewModel()  {

    val orderModel = MutableLiveData<OrderItemModel>()

    val orderFinishedFlag = MutableLiveData<Boolean>()

    /**
     * Emits null when the current model has no id.
     */
    val orderId: LiveData<Int?> = Transformations.map(orderModel) { it.id }

    /**
     * Change number takes priority over real number; change 5 and real 3 give "5", and both null
     * give "".
     */
    val boxNumberText: LiveData<String> = Transformations.map(orderModel) {
        when{
            it.boxChangeNumber != null -> it.boxChangeNumber.toString()
            it.boxRealNumber != null -> it.boxRealNumber.toString()
            else -> ""
        }
    }


    /**
     * Open-box requests get their own container; the init block nests it in compositeDisposable so
     * both are disposed together.
     */
    protected val openBoxDisposable = CompositeDisposable()

    init {
        compositeDisposable.add(openBoxDisposable)
    }

    fun openBox(){

        // Does nothing before the first model arrives; a null id fails at the !! assertion.
        orderModel.value?.let { value ->
            openBoxDisposable.add(
                pendingOrderInteractor.sendOrderOpenBox(value.id!!, this)
                    .doAfterTerminate { loading.postValue(false) }
                    .subscribe {
                        // the response itself is not used
                    }
            )
        }
    }

    fun observeOrderToClose(){

        compositeDisposable.add(
            pendingOrderInteractor.subscribeToOrderModel(this.param.orderItemModel.id!!, this)
                .doOnNext {
                    // Only FINISHED yields true; CANCELED and other statuses yield false.
                    orderFinishedFlag.postValue((it.status == OrderStatus.FINISHED))
                }
                .doOnNext {
                    orderModel.postValue(it)
                }
                .doOnNext {
                    // This runs on every terminal emission, not just the first, and always uses
                    // param's id.
                    if (it.status == OrderStatus.FINISHED || it.status == OrderStatus.CANCELED)
                        pendingOrdersManager.onOrderFinished(this.param.orderItemModel.id!!)
                }
                .subscribe())

    }

    override fun clearEvent() {
        super.clearEvent()
        Log.d(this::class.java.name, "clearEvent: ")
    }



}

/*
 * Drives a pending-order screen: it keeps the latest known order in LiveData, starting from the
 * navigation param, and turns each order status into a navigation event sent through the
 * coordinator router. subscribeToOrderStatus listens to status pushes from the interactor. When a
 * status differs from the one held, it fetches the full order, stores it and routes it through
 * showOrderStatusScreen. Finished or canceled orders are reported to the pending orders manager.
 * unsubscribeFromOrderStatus clears only the status subscription, so listening can be started
 * again, and subscribing needs orderModel to hold an order with a non-null id.
 */
package ru.welratec.lunchbox.app.order.pending.container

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

class PendingOrderContainerVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val param: PendingOrderContainerView.Param,
    private val pendingOrderInteractor: PendingOrderInteractor,
    private val pendingOrdersManager: PendingOrdersManager
) : BaseViewModel() {

    /**
     * Latest known order; statusChangedFlag compares incoming statuses against it, and the
     * subscription replaces it with each refetched order.
     */
    val orderModel = MutableLiveData<OrderItemModel>()
    val orderId = MutableLiveData<Int?>()
    val orderIdText: LiveData<String>
    private val orderStatusDisposable = CompositeDisposable()


    init {
        orderModel.value = param.orderItemModel
        orderId.value = param.orderItemModel.id

        // Formats the id as a decimal string, so id 42 becomes "42".
        orderIdText = Transformations.map(orderId) {
            String.format("%d", it)
        }
        orderId.postValue(param.orderItemModel.id)
    }

    /**
     * Runs the base behaviour first, then only logs.
     */
    override fun clearEvent() {
        super.clearEvent()
        Log.d(PendingOrderContainerVM::class.java.name, "clearEvent: ")
    }

    fun showOrderStatusScreen(order: OrderItemModel) {
        val orderStatus = order.status
        // Orders paid by terminal are routed entirely inside this branch and then return, so the
        // generic status handling below never sees them.
        if (order.isTerminalPaymentUsed) {
            // Box orders send READY_PICKUP to the open-box event, while other terminal orders send
            // it to the pickup event. In both, any status not listed, NEW included, falls back to
            // the preparing event.
            if (order.isOrderViaBox) {
                when (orderStatus) {
                    // Order is in process of preparing
                    OrderStatus.WAITING_PICKUP -> {
                        coordinatorRouter.sendEvent(
                            PendingOrderContainerView.Events.OnTerminalOrderPreparing(
                                order,
                                order.isTerminalPaymentConfirmed
                            )
                        )
                    }
                    OrderStatus.READY_PICKUP -> {
                        coordinatorRouter.sendEvent(
                            PendingOrderContainerView.Events.OnTerminalOrderReadyToOpenBox(
                                order,
                                order.isTerminalPaymentConfirmed
                            )
                        )
                    }
                    OrderStatus.FAIL -> {
                        coordinatorRouter.sendEvent(
                            PendingOrderContainerView.Events.OnTerminalFail(
                                order
                            )
                        )
                    }
                    OrderStatus.CANCELED,
                    OrderStatus.FINISHED -> {
                        closeCurrentOrder(order)
                    }
                    else -> {
                        coordinatorRouter.sendEvent(
                            PendingOrderContainerView.Events.OnTerminalOrderPreparing(
                                order,
                                order.isTerminalPaymentConfirmed
                            )
                        )
                    }
                }
            } else {
                when (orderStatus) {
                    OrderStatus.READY_PICKUP -> {
                        coordinatorRouter.sendEvent(
                            PendingOrderContainerView.Events.OnTerminalOrderReadyToPickup(
                                order,
                                order.isTerminalPaymentConfirmed
                            )
                        )
                    }
                    OrderStatus.FAIL -> coordinatorRouter.sendEvent(
                        PendingOrderContainerView.Events.OnTerminalFail(
                            order
                        )
                    )
                    OrderStatus.CANCELED,
                    OrderStatus.FINISHED -> {
                        closeCurrentOrder(order)
                    }
                    else -> {
                        coordinatorRouter.sendEvent(
                            PendingOrderContainerView.Events.OnTerminalOrderPreparing(
                                order,
                                order.isTerminalPaymentConfirmed
                            )
                        )
                    }
                }
            }
            return
        }
        // For non-terminal orders, NEW calls an empty handler and any status not listed here is
        // only logged.
        when (orderStatus) {
            OrderStatus.NEW -> onNewOrder(order)
            OrderStatus.BOX_OPENED -> onBoxOpened(order)
            OrderStatus.FINISHED,
            OrderStatus.CANCELED -> {
                closeCurrentOrder(order)
            }
            OrderStatus.READY_PICKUP -> showOnOrderReadyToPickup(order)
            OrderStatus.WAITING_PICKUP,
            OrderStatus.CHANGING_BOX,
            OrderStatus.PAID,
            OrderStatus.FAIL,
            OrderStatus.PROCESSING -> showOrderPreparing(order)
            else -> Log.d(
                PendingOrderContainerVM::class.java.name,
                "showOrderStatusScreen: " + order.status
            )
        }
    }

    private fun showOrderPreparing(order: OrderItemModel) {
        // Throws if delivery is null. Delivery orders get the admin-pickup event both while
        // preparing and when ready.
        if (order.delivery!!) {
            coordinatorRouter.sendEvent(PendingOrderContainerView.Events.OnOrderNeedAdminPickup(order))
        } else coordinatorRouter.sendEvent(PendingOrderContainerView.Events.OnOrderPreparing(order))
    }

    private fun onBoxOpened(order: OrderItemModel) {
        coordinatorRouter.sendEvent(PendingOrderContainerView.Events.OnBoxOpened(order))
    }

    private fun closeCurrentOrder(order: OrderItemModel) {
        // Requires a non-null id; the manager is told the order is done by id only.
        pendingOrdersManager.onOrderFinished(order.id!!)
    }

    private fun showOnOrderReadyToPickup(order: OrderItemModel) {
        if (order.delivery!!) {
            coordinatorRouter.sendEvent(PendingOrderContainerView.Events.OnOrderNeedAdminPickup(order))
        } else {
            coordinatorRouter.sendEvent(
                PendingOrderContainerView.Events.OnOrderReadyToOpenBox(
                    order
                )
            )
        }
    }

    private fun showReadyToComeScreen(order: OrderItemModel) {
        coordinatorRouter.sendEvent(
            PendingOrderContainerView.Events.OnOrderReadyToCome(
                order
            )
        )
    }

    fun subscribeToOrderStatus() {

        // Each pushed status passes only if it differs from orderModel's status, and each passing
        // one triggers a fetch of the whole order. With PAID held and pushes PAID then
        // READY_PICKUP, only the second one leads to a fetch. Because orderModel is updated with
        // postValue, the status compared here changes only once the posted value is applied on the
        // main thread.
        orderStatusDisposable.add(
            pendingOrderInteractor.subscribeToOrderStatus(orderModel.value!!.id!!, this)
                .map(::statusChangedFlag)
                .filter { it }
                .flatMap {
                    pendingOrderInteractor.getOrderById(
                        orderModel.value!!.id!!,
                        this
                    )
                }
                .doOnNext { order ->
                    if ((order.status == OrderStatus.FINISHED) || (order.status == OrderStatus.CANCELED)) {
                        // Runs before the order is stored and routed. For these two statuses
                        // showOrderStatusScreen also calls closeCurrentOrder.
                        pendingOrdersManager.onOrderFinished(param.orderItemModel.id!!)
                    }
                }
                .takeUntil { order -> order.status == OrderStatus.FINISHED }
                .doOnNext(
                    {
                        orderModel.postValue(it)
                        showOrderStatusScreen(it)
                    }
                )
                .subscribe({},
                    { t -> t.printStackTrace() })
        )
        // Nests the status container in the base class's compositeDisposable, so the status
        // subscription is also disposed with that container.
        compositeDisposable.add(orderStatusDisposable)
    }

    private fun statusChangedFlag(status: OrderStatus): Boolean {
        // Requires orderModel to hold a value.
        return status != orderModel.value!!.status
    }

    private fun onNewOrder(order: OrderItemModel) {

    }

    fun unsubscribeFromOrderStatus() {
        // clear disposes the current subscription but leaves the container usable, unlike dispose,
        // so subscribeToOrderStatus can add a new one later.
        orderStatusDisposable.clear()
    }

    fun testThings() {
        // Only logs the currently held order.
        Log.d(PendingOrderContainerVM::class.java.name, "testThings: ${orderModel.value}")
    }

}

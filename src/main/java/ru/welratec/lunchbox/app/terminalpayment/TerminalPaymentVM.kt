/*
 * Backs the terminal payment screen. close asks the coordinator to finish the root flow, and
 * observeFinishedOrder watches finished-order ids, emitting closeEvent once the watched order
 * appears. Subscriptions are held in the inherited compositeDisposable.
 */
package ru.welratec.lunchbox.app.terminalpayment

import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.managers.PendingOrdersManager
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.util.livedata.LiveEvent

class TerminalPaymentVM(
        private val coordinatorRouter: CoordinatorRouter,
        private val pendingOrdersManager: PendingOrdersManager,
        param: TerminalPaymentView.Param
) : BaseViewModel() {

    val closeEvent = LiveEvent<Unit>()

    fun close() {
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }

    fun observeFinishedOrder(orderId: Int?) {
        // Each call adds another subscription, so calling it twice posts closeEvent twice for one
        // matching order.
        compositeDisposable.add(pendingOrdersManager
                .observeFinishedOrderWithoutDelay()
                .subscribe {
                    if (it == orderId) {
                        closeEvent.postValue(Unit)
                    }
                })
    }
}

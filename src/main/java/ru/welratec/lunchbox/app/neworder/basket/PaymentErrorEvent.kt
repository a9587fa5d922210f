package ru.welratec.lunchbox.app.neworder.basket

import ru.welratec.lunchbox.app.neworder.container.OrderContainerView
import ru.welratec.lunchbox.server.response.order.payment.TransactionStatusResp

/**
 * Turns a transaction status response into a PaymentError event, carrying the stored orderId and
 * the response's error, and sends it through the view model's coordinatorRouter.
 */
class PaymentErrorEvent(private val vm: BasketVM, private val orderId: Int): (TransactionStatusResp) -> Unit {
    override fun invoke(resp: TransactionStatusResp) {
        vm.coordinatorRouter.sendEvent(OrderContainerView.Events.PaymentError(orderId, resp.error!!))
    }
}

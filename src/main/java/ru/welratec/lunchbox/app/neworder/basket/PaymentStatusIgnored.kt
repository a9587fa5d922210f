package ru.welratec.lunchbox.app.neworder.basket

import ru.welratec.lunchbox.server.response.order.payment.TransactionStatusResp

/**
 * Accepts a transaction status response and deliberately does nothing with it.
 */
object PaymentStatusIgnored: (TransactionStatusResp) -> Unit {
    override fun invoke(resp: TransactionStatusResp) = Unit
}

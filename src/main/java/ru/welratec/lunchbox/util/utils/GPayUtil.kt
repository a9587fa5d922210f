/*
 * Helpers for Google Pay through the Play Services Wallet API: building a final-price transaction
 * in rubles, creating a production PaymentsClient, and asking it asynchronously whether the device
 * can pay, with a plain Boolean passed to a callback.
 */
package ru.welratec.lunchbox.util.utils

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants

object GPayUtil {

    //cloudpayments
    const val GATEWAY = "cloudpayments"
    /**
     * ISO 4217 code applied to every TransactionInfo built by createTransaction.
     */
    const val CURRENCY_CODE = "RUB"

    /** Supported payment cards networks */
    val SUPPORTED_NETWORKS: ArrayList<Int> = arrayListOf(
        WalletConstants.CARD_NETWORK_OTHER,
        WalletConstants.CARD_NETWORK_VISA,
        WalletConstants.CARD_NETWORK_MASTERCARD
    )

    /**
     * Supported payment methods
     */
    val SUPPORTED_METHODS: ArrayList<Int> = arrayListOf(
        WalletConstants.PAYMENT_METHOD_CARD,
        WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD
    )

    /**
     * The price is passed through unchanged, so it must already be a decimal string such as
     * 150.00; FINAL status marks the total as not subject to change.
     */
    fun createTransaction(price: String): TransactionInfo {
        return TransactionInfo.newBuilder()
            .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
            .setTotalPrice(price)
            .setCurrencyCode(CURRENCY_CODE)
            .build()
    }

    /**
     * Points at the production environment with the light theme.
     */
    fun createGoogleApiClientForPay(context: Context): PaymentsClient {
        return Wallet.getPaymentsClient(
            context,
            Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                .setTheme(WalletConstants.THEME_LIGHT)
                .build()
        )
    }

    fun checkIsReadyGooglePay(paymentsClient: PaymentsClient, callback: (Boolean) -> Unit) {
        val request = IsReadyToPayRequest.newBuilder()
        // Declares the card and tokenized-card payment methods on the readiness request.
        request.addAllowedPaymentMethods(SUPPORTED_METHODS)
        val readyToPay = paymentsClient.isReadyToPay(request.build())
        readyToPay.addOnCompleteListener(object : OnCompleteListener<Boolean>{
            override fun onComplete(task: Task<Boolean>) {
                try {
                    // getResult rethrows a failed task's ApiException, which is caught below;
                    // comparing with true treats a null Boolean the same as false.
                    val result = task.getResult(ApiException::class.java)
                    if (result == true) {
                        callback(true)
                    } else {
                        callback(false)
                    }
                } catch (e: ApiException) {
                    e.printStackTrace()
                    callback(false)
                }
            }

        })
    }

}

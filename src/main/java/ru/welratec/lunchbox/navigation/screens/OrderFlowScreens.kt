/*
 * Defines the Cicerone navigation targets for the ordering and payment flow, and each one builds
 * its fragment on demand when the router asks for it. Screens with no parameters are singleton
 * objects that call the view's own factory. Screens that carry data are data classes that create
 * the view reflectively and pass their fields in an arguments bundle. Every screen with arguments
 * stores one Param under "param" and adds a freshly generated "CONTAINER_UUID" string, so the
 * fields of the screen instance are what the fragment receives.
 */
package ru.welratec.lunchbox.navigation.screens

import androidx.core.os.bundleOf
import java.util.UUID
import ru.welratec.lunchbox.app.neworder.basket.BasketView
import ru.welratec.lunchbox.app.neworder.payment.card.OrderPaymentCardView
import ru.welratec.lunchbox.app.neworder.payment.confirm.ThreeDsView
import ru.welratec.lunchbox.app.neworder.payment.paymentmethod.PaymentMethodView
import ru.welratec.lunchbox.app.neworder.payment.status.failure.OrderPaymentFailureView
import ru.welratec.lunchbox.app.neworder.payment.status.success.OrderPaymentSuccessView
import ru.welratec.lunchbox.app.neworder.timepicker.OrderTimePickerView
import ru.welratec.lunchbox.data.models.classes.cards.TransactionModel3ds
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsCardItemViewModel
import ru.terrakok.cicerone.android.support.SupportAppScreen

object OrderFlowScreens {

    /**
     * It has no data to pass, so one shared instance serves every navigation, and the view's
     * newInstance factory builds the fragment.
     */
    object OrderTimePickerScreen : SupportAppScreen() {
        override fun getFragment() = OrderTimePickerView.newInstance()
    }

    data class ThreeDsScreen(
        val code: String,
        val transactionModel3ds: TransactionModel3ds
    ) : SupportAppScreen() {
        /**
         * Class.newInstance needs a public no-argument constructor on the view, and the arguments
         * bundle is set before the fragment is returned to the navigator.
         */
        override fun getFragment() =
            ThreeDsView::class.java.newInstance().apply {
                arguments = bundleOf("param" to ThreeDsView.Param(code, transactionModel3ds)).apply {
                    // A new random UUID is drawn on each getFragment call, so two fragments built
                    // from equal screen values still carry different CONTAINER_UUID strings.
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
    }

    data class PaymentSuccessScreen(val orderId: Int) : SupportAppScreen() {
        override fun getFragment() =
            OrderPaymentSuccessView::class.java.newInstance().apply {
                arguments = bundleOf("param" to OrderPaymentSuccessView.Param(orderId)).apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
    }

    /**
     * As a data class, two failure screens with the same order id and error text compare equal.
     */
    data class PaymentFailureScreen(val orderId: Int, val errorText: String) : SupportAppScreen() {
        override fun getFragment() =
            OrderPaymentFailureView::class.java.newInstance().apply {
                arguments = bundleOf(
                    "param" to OrderPaymentFailureView.Param(orderId, errorText)
                ).apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
    }

    data class BasketScreen(val isReorder: Boolean) : SupportAppScreen() {
        override fun getFragment() =
            BasketView::class.java.newInstance().apply {
                arguments = bundleOf("param" to BasketView.Param(isReorder)).apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
    }

    /**
     * The Float price goes into the view's Param unchanged, with no formatting or rounding here.
     */
    data class CardPaymentScreen(val orderId: Int, val orderPrice: Float) : SupportAppScreen() {
        override fun getFragment() =
            OrderPaymentCardView::class.java.newInstance().apply {
                arguments = bundleOf("param" to OrderPaymentCardView.Param(orderId, orderPrice)).apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
    }

    data class PaymentMethodScreen(
        val payMethods: MutableList<PaymentMethodsCardItemViewModel>,
        val profileMode: Boolean,
        val isTerminalAvailable: Boolean
    ) : SupportAppScreen() {
        override fun getFragment() =
            PaymentMethodView::class.java.newInstance().apply {
                arguments = bundleOf("param" to PaymentMethodView.Param(payMethods, profileMode, isTerminalAvailable)).apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
    }
}

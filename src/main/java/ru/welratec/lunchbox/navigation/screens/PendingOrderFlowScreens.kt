/*
 * Builds the navigation screens for each stage of a pending order; each screen turns its
 * constructor values into a new fragment. Every getFragment call creates the view class by
 * reflection, puts a Param object under the "param" bundle key and adds a freshly generated random
 * UUID string under "CONTAINER_UUID". The UUID is made inside getFragment, so two calls on the
 * same screen give fragments with different container ids. The terminal screens also put an
 * isPaymentConfirmed flag into their Param, and the payment screen passes only two fields of the
 * order.
 */
package ru.welratec.lunchbox.navigation.screens

import androidx.core.os.bundleOf
import java.util.UUID
import ru.welratec.lunchbox.app.order.pending.adminpickup.AdminPickupOrderView
import ru.welratec.lunchbox.app.order.pending.boxopened.WaitForPickupView
import ru.welratec.lunchbox.app.order.pending.boxopenedterminal.WaitForPickupTerminalView
import ru.welratec.lunchbox.app.order.pending.failterminal.FailTerminalPaymentView
import ru.welratec.lunchbox.app.order.pending.openbox.OpenBoxOrderView
import ru.welratec.lunchbox.app.order.pending.openboxterminal.OpenBoxTerminalOrderView
import ru.welratec.lunchbox.app.order.pending.preparing.PreparingOrderView
import ru.welratec.lunchbox.app.order.pending.preparingterminal.PreparingTerminalOrderView
import ru.welratec.lunchbox.app.order.pending.ready.PendingOrderView
import ru.welratec.lunchbox.app.terminalpayment.TerminalPaymentView
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * The screens are data classes, so two screens with equal constructor values compare equal; the
 * container UUID plays no part in that equality because it exists only in the built fragment's
 * arguments.
 */
object PendingOrderFlowScreens {
    /**
     * Hands the whole order model to PendingOrderView through its Param.
     */
    data class PendingOrderScreen(val orderItemModel: OrderItemModel) : SupportAppScreen() {
        /**
         * Class.newInstance needs an accessible no-argument constructor and throws if the view
         * class lacks one, so values reach the fragment only through arguments.
         */
        override fun getFragment(): PendingOrderView =
            PendingOrderView::class.java.newInstance().apply {
                // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold,
                // so Param must be a supported type such as Parcelable or Serializable.
                arguments = bundleOf("param" to PendingOrderView.Param(orderItemModel)).apply {
                    // apply runs on the bundle bundleOf just built, so the id sits next to "param"
                    // before the bundle becomes the fragment's arguments.
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
    }

    data class PreparingOrderScreen(val orderItemModel: OrderItemModel) : SupportAppScreen() {
        override fun getFragment(): PreparingOrderView =
            PreparingOrderView::class.java.newInstance().apply {
                arguments = bundleOf("param" to PreparingOrderView.Param(orderItemModel)).apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
    }

    /**
     * isPaymentConfirmed is a constructor property, so it takes part in equality: the same order
     * with true and with false gives two unequal screens.
     */
    data class PreparingTerminalOrderScreen(val orderItemModel: OrderItemModel, val isPaymentConfirmed: Boolean) :
        SupportAppScreen() {
        override fun getFragment(): PreparingTerminalOrderView =
            PreparingTerminalOrderView::class.java.newInstance().apply {
                // Named arguments keep the order model and the payment flag from being swapped in
                // the Param constructor.
                arguments = bundleOf(
                    "param" to PreparingTerminalOrderView.Param(
                        orderItemModel = orderItemModel,
                        isPaymentConfirmed = isPaymentConfirmed
                    )
                ).apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
    }

    data class AdminPickupOrderScreen(val orderItemModel: OrderItemModel) : SupportAppScreen() {
        override fun getFragment(): AdminPickupOrderView =
            AdminPickupOrderView::class.java.newInstance().apply {
                arguments = bundleOf("param" to AdminPickupOrderView.Param(orderItemModel)).apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
    }

    data class OpenBoxOrderScreen(val orderItemModel: OrderItemModel) : SupportAppScreen() {
        override fun getFragment(): OpenBoxOrderView =
            OpenBoxOrderView::class.java.newInstance().apply {
                arguments = bundleOf("param" to OpenBoxOrderView.Param(orderItemModel)).apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
    }

    /**
     * Same layout as the terminal preparing screen: the order model plus the payment flag go into
     * the view's Param.
     */
    data class OpenBoxTerminalOrderScreen(val orderItemModel: OrderItemModel, val isPaymentConfirmed: Boolean) :
        SupportAppScreen() {
        override fun getFragment(): OpenBoxTerminalOrderView =
            OpenBoxTerminalOrderView::class.java.newInstance().apply {
                arguments = bundleOf(
                    "param" to OpenBoxTerminalOrderView.Param(
                        orderItemModel = orderItemModel,
                        isPaymentConfirmed = isPaymentConfirmed
                    )
                ).apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
    }

    data class WaitForPickupScreen(val orderItemModel: OrderItemModel) : SupportAppScreen() {
        override fun getFragment(): WaitForPickupView =
            WaitForPickupView::class.java.newInstance().apply {
                arguments = bundleOf("param" to WaitForPickupView.Param(orderItemModel)).apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
    }

    /**
     * Carries the same payment flag into the waiting view for the terminal flow.
     */
    data class WaitForPickupTerminalScreen(val orderItemModel: OrderItemModel, val isPaymentConfirmed: Boolean) :
        SupportAppScreen() {
        override fun getFragment(): WaitForPickupTerminalView =
            WaitForPickupTerminalView::class.java.newInstance().apply {
                arguments = bundleOf(
                    "param" to WaitForPickupTerminalView.Param(
                        orderItemModel = orderItemModel,
                        isPaymentConfirmed = isPaymentConfirmed
                    )
                ).apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
    }

    /**
     * Passes only the order model; this screen's Param has no payment flag.
     */
    data class FailTerminalScreen(val orderItemModel: OrderItemModel) : SupportAppScreen() {
        override fun getFragment(): FailTerminalPaymentView =
            FailTerminalPaymentView::class.java.newInstance().apply {
                arguments = bundleOf("param" to FailTerminalPaymentView.Param(orderItemModel)).apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
    }

    /**
     * The data class equality still uses the whole order model, even though the fragment gets only
     * part of it.
     */
    data class TerminalPaymentScreen(val orderItemModel: OrderItemModel) : SupportAppScreen() {
        override fun getFragment(): TerminalPaymentView =
            TerminalPaymentView::class.java.newInstance().apply {
                // Only iikoQrPayment and id are taken from the order model, so the payment view's
                // arguments hold no other order fields.
                arguments = bundleOf(
                    "param" to TerminalPaymentView.Param(orderItemModel.iikoQrPayment, orderItemModel.id)
                ).apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
    }
}

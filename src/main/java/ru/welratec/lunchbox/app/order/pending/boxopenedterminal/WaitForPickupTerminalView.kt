/*
 * Shows an order's QR payment image, or a separate group once payment is confirmed, with a
 * data-bound WaitForPickupTerminalVM. onCreate fills two late-initialised Kodein containers: the
 * closest parent, which supplies the coordinator router, and one obtained from InjectionManager
 * for this fragment. The container from getRetainedKodein extends the parent and imports this
 * screen's module, so the view model is built on first access from the router and the param
 * argument.
 */
package ru.welratec.lunchbox.app.order.pending.boxopenedterminal

import android.os.Bundle
import android.view.View

import java.io.Serializable

import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance

import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.databinding.ViewWaitForPickupTerminalBinding
import ru.welratec.lunchbox.di.GlideApp
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.ext.toggleVisibility
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class WaitForPickupTerminalView : BaseFragment<ViewWaitForPickupTerminalBinding, WaitForPickupTerminalVM>() {

    data class Param(
        val orderItemModel: OrderItemModel,
        val isPaymentConfirmed: Boolean
    ) : Serializable

    internal var param: Param by argument("param")
        private set

    private val containerUuid: String by argument("CONTAINER_UUID")

    override fun layoutId(): Int = R.layout.view_wait_for_pickup_terminal

    private val kodein = LateInitKodein()

    internal val parentKodein = LateInitKodein()

    /**
     * Resolved lazily through parentKodein, so it can be read only after onCreate has set
     * parentKodein.baseKodein.
     */
    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    private val vm: WaitForPickupTerminalVM by kodein.instance()

    override fun provideViewModel(): WaitForPickupTerminalVM = vm

    override fun assignViewModelToBinding(binding: ViewWaitForPickupTerminalBinding, viewModel: WaitForPickupTerminalVM) = binding.apply {
        this.viewModel = viewModel
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        // Loads the QR image only when iikoQrPayment is present; otherwise the image view keeps
        // whatever its layout gives it.
        if (param.orderItemModel.iikoQrPayment != null) {
            GlideApp.with(binding.qrCodeImage)
                .load(param.orderItemModel.iikoQrPayment)
                .into(binding.qrCodeImage)
        }

        binding.paymentGroup.toggleVisibility(!param.isPaymentConfirmed)
        binding.noPaymentGroup.toggleVisibility(param.isPaymentConfirmed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before any access to vm or parentCoordinatorEvent, since both delegates resolve
        // through these containers.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun getRetainedKodein(): Kodein = LazyKodein {
        Kodein {
            extend(parentKodein)
            import(waitForPickupTerminalDiModule(parentCoordinatorEvent, param), allowOverride = true)
        }
    }

    override fun getKodeinKey() = containerUuid

}

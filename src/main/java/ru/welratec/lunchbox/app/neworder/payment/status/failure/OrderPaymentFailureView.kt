/*
 * Shows the payment failure screen. It copies the order id and error text from its arguments into
 * a view model taken from its own Kodein, and forwards the close and re-pay taps to that view
 * model. onCreate must set both LateInitKodein bases before super.onCreate or any read of vm,
 * because the view model and the parent router are both resolved through them.
 */
package ru.welratec.lunchbox.app.neworder.payment.status.failure

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import java.io.Serializable
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.databinding.ViewOrderPaymentFailureBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class OrderPaymentFailureView : BaseFragment<ViewOrderPaymentFailureBinding, OrderPaymentFailureVM>() {
    override val statusBarId = R.color.black_status_bar

    /**
     * The UUID stored by newInstance is the key for this screen's Kodein, so each instance has its
     * own.
     */
    override fun getKodeinKey() = containerUuid

    data class Param(
        val orderId: Int,
        val errorText: String
    ) : Serializable

    private val kodein = LateInitKodein()
    private val parentKodein = LateInitKodein()

    private var param: Param by argument("param")
    private val containerUuid: String by argument("CONTAINER_UUID")

    /**
     * Looked up as a CoordinatorHolder and used as a CoordinatorRouter; resolution waits until
     * first use, which needs parentKodein.baseKodein to be set first.
     */
    private val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    private val vm: OrderPaymentFailureVM by kodein.instance()
    override fun provideViewModel() = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)

        // postValue does not update the values at once; observers get them once the main thread
        // runs the posted update.
        vm.orderId.postValue(param.orderId)
        vm.errorText.postValue(param.errorText)
    }

    /**
     * LazyKodein delays building this container, and so the router lookup, until first use;
     * allowOverride lets the module replace an OrderPaymentFailureVM binding inherited from the
     * parent.
     */
    override fun getRetainedKodein(): Kodein = LazyKodein {
        Kodein {
            extend(parentKodein)
            import(orderPaymentFailureDiModule(parentCoordinatorEvent), allowOverride = true)
        }
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            toolbarLayout.toolbarCloseButton.setOnClickListener {
               vm.backButton()
            }

            btnRePay.setOnClickListener {
                vm.repayOrder()
            }
        }
    }

    override fun assignViewModelToBinding(binding: ViewOrderPaymentFailureBinding, viewModel: OrderPaymentFailureVM) =
        binding.also {
            it.viewModel = viewModel
        }

    override fun layoutId() = R.layout.view_order_payment_failure

    companion object {
        fun newInstance(): OrderPaymentFailureView {
            val fragment = OrderPaymentFailureView::class.java.newInstance()
            fragment.arguments = bundleOf().apply {
                // A fresh random UUID per instance keeps separate failure screens on separate
                // Kodein keys.
                putString("CONTAINER_UUID", UUID.randomUUID().toString())
            }
            return fragment
        }
    }
}

/*
 * Shows the payment-success screen, gets its view model from a per-screen Kodein container and
 * wires the close and next buttons to it. onCreate links the parent container and binds this
 * screen's own container before super.onCreate and before vm is read, since vm and the router
 * resolve lazily through them. The retained container extends the parent and adds the screen
 * module built from the router and the param argument. Its Kodein key is a random UUID kept in the
 * arguments.
 */
package ru.welratec.lunchbox.app.neworder.payment.status.success

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import java.io.Serializable
import java.util.UUID

import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.generic.instance

import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.databinding.ViewOrderPaymentSuccessBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class OrderPaymentSuccessView : BaseFragment<ViewOrderPaymentSuccessBinding, OrderPaymentSuccessVM>() {

    override val statusBarId: Int?
        get() {
        return R.color.black_status_bar
    }

    companion object {
        /**
         * The UUID goes into the arguments, so it survives recreation and the same container key
         * is used afterwards.
         */
        fun newInstance(): OrderPaymentSuccessView = OrderPaymentSuccessView::class.java.newInstance().apply {
            arguments = bundleOf().apply {
                putString("CONTAINER_UUID", UUID.randomUUID().toString())
            }
        }
    }

    override fun layoutId(): Int = R.layout.view_order_payment_success

    private val kodein = LateInitKodein()

    internal var param: Param by argument("param")
        private set

    internal val parentKodein = LateInitKodein()
    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    private val vm: OrderPaymentSuccessVM by kodein.instance()

    override fun provideViewModel(): OrderPaymentSuccessVM = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        parentKodein.baseKodein = closestParentKodein

        kodein.baseKodein = InjectionManager.instance.bindKodein(this)

        super.onCreate(savedInstanceState)

        // This runs on every onCreate, recreation included, so the argument's id is posted again
        // each time.
        vm.orderId.postValue(param.orderId)
    }

    /**
     * Kodein.lazy defers building, so parentCoordinatorEvent and param are read only on first use,
     * after parentKodein is set at the top of onCreate.
     */
    override fun getRetainedKodein() = Kodein.lazy {
        extend(parentKodein)
        import(orderPaymentSuccessDiModule(parentCoordinatorEvent, param), allowOverride = true)
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        binding.toolbarLayout.toolbarCloseButton.setOnClickListener {
            vm.backButton()
        }

        binding.btnNext.setOnClickListener {
            vm.openOrder(param.orderId)
        }

        subscribeUi()
    }

    private fun subscribeUi() {}

    override fun assignViewModelToBinding(
        binding: ViewOrderPaymentSuccessBinding,
        viewModel: OrderPaymentSuccessVM
    ): ViewOrderPaymentSuccessBinding {
        binding.viewModel = viewModel
        return binding
    }

    override fun getKodeinKey(): String = containerUuid

    private val containerUuid by argument<String>("CONTAINER_UUID")

    data class Param(val orderId: Int) : Serializable
}

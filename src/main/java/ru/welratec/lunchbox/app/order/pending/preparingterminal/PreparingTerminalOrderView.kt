/*
 * Shows an order that is being prepared at a terminal. It reads a Param and a container UUID from
 * the fragment arguments, builds a Kodein scope from the parent scope plus a module fed with the
 * parent's coordinator and the Param, and resolves the view model from that scope. onCreate must
 * set both Kodein holders before the base class runs, because the coordinator and the view model
 * are resolved through them. prepareUi then starts the wait timer, pushes the order into the view
 * model and ties the payment group to the payment state.
 */
package ru.welratec.lunchbox.app.order.pending.preparingterminal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import java.io.Serializable
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.databinding.ViewPreparingTerminalOrderBinding
import ru.welratec.lunchbox.ext.BundleExtractorDelegate
import ru.welratec.lunchbox.ext.toggleVisibility
import ru.welratec.lunchbox.core.ext.bindClick
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class PreparingTerminalOrderView :
    BaseFragment<ViewPreparingTerminalOrderBinding, PreparingTerminalOrderVM>() {

    data class Param(
        val orderItemModel: OrderItemModel,
        val isPaymentConfirmed: Boolean
    ) : Serializable

    /**
     * A value of another type throws ClassCastException, and a missing value also fails at the
     * cast to non-null Param.
     */
    var param: Param by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get("param")
        if (value != null && value !is Param) {
            throw ClassCastException("Property param has different class type")
        }
        value as Param
    }
        private set
    /**
     * Checked the same way as param; the string is returned as the Kodein key.
     */
    private val containerUuid: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get("CONTAINER_UUID")
        if (value != null && value !is String) {
            throw ClassCastException("Property CONTAINER_UUID has different class type")
        }
        value as String
    }

    override fun layoutId(): Int = R.layout.view_terminal_order_preparing
    private val kodein = LateInitKodein()
    private val parentKodein = LateInitKodein()
    private val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()
    private val vm: PreparingTerminalOrderVM by kodein.instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set first, because the module built in getRetainedKodein extends parentKodein and takes
        // parentCoordinatorEvent from it.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * LazyKodein defers the build until first use, so param and the coordinator are read only
     * after onCreate has set parentKodein. allowOverride lets the module replace bindings
     * inherited from the parent.
     */
    override fun getRetainedKodein(): Kodein = LazyKodein {
        Kodein {
            extend(parentKodein)
            import(preparingTerminalOrderDiModule(parentCoordinatorEvent, param), allowOverride = true)
        }
    }

    override fun getKodeinKey(): String = containerUuid

    override fun provideViewModel(): PreparingTerminalOrderVM = vm

    override fun assignViewModelToBinding(
        binding: ViewPreparingTerminalOrderBinding,
        viewModel: PreparingTerminalOrderVM
    ): ViewPreparingTerminalOrderBinding {
        return binding.apply { this.viewModel = viewModel }
    }


    private fun subscribeUi() {

    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        param.apply {
            vm.startWaitTimer()
            vm.orderModel.postValue(orderItemModel)
            // The toggle receives true only when payment is unconfirmed, so isPaymentConfirmed =
            // false passes true.
            binding.paymentGroup.toggleVisibility(!isPaymentConfirmed)
            binding.btnNext.bindClick { vm.handleBtnNextClick() }
        }
        subscribeUi()
    }

}

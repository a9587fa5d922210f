/*
 * Fragment for the admin pickup order screen that builds its own Kodein scope, keyed by the
 * container UUID argument, on top of the parent container's Kodein. onCreate wires both Kodein
 * bases before the base class runs; the local scope's module then supplies the view model.
 * prepareUi pushes the order from the fragment arguments into the view model and observes the
 * derived id, logging both, and the view model is also attached to the data-binding layout.
 */
package ru.welratec.lunchbox.app.order.pending.adminpickup

import android.os.Bundle
import android.util.Log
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
import ru.welratec.lunchbox.databinding.ViewAdminPickupOrderBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class AdminPickupOrderView :
    BaseFragment<ViewAdminPickupOrderBinding, AdminPickupOrderVM>() {

    override fun layoutId(): Int {
        return R.layout.view_order_admin_pickup
    }

    internal var param: Param by argument("param")
        private set

    private val containerUuid: String by argument("CONTAINER_UUID")

    private val kodein: LateInitKodein = LateInitKodein()
    internal val parentKodein: LateInitKodein = LateInitKodein()
    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    private val vm: AdminPickupOrderVM by kodein.instance()

    override fun provideViewModel(): AdminPickupOrderVM = vm

    data class Param(val orderItemModel: OrderItemModel) : Serializable

    /**
     * parentKodein is assigned first because getRetainedKodein extends it and resolves
     * parentCoordinatorEvent from it; both bases are set before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        param.orderItemModel.let {
            Log.d(
                AdminPickupOrderView::class.java.name,
                "prepareUi: ${it.id} ${it.status}"
            )
        }
        // postValue delivers the order on the main thread later, so the orderId observer
        // registered just below still receives it.
        vm.orderModel.postValue(param.orderItemModel)
        vm.orderId.observe(this) {
            Log.d(AdminPickupOrderView::class.java.name, "prepareUi: $it")
        }

        subscribeUi()
    }

    private fun subscribeUi() {

    }

    /**
     * Lazy, so the module is built on first use, reading param and parentCoordinatorEvent only
     * then; the true flag lets this module override bindings already present in the parent.
     */
    override fun getRetainedKodein(): Kodein = LazyKodein {
        Kodein {
            extend(parentKodein)
            import(preparingOrderDiModule(parentCoordinatorEvent, param), true)
        }
    }

    override fun getKodeinKey(): String = containerUuid

    override fun assignViewModelToBinding(
        binding: ViewAdminPickupOrderBinding,
        viewModel: AdminPickupOrderVM
    ): ViewAdminPickupOrderBinding {
        binding.viewModel = viewModel
        return binding
    }
}

/*
 * Fragment for an order being prepared. It reads a serialized Param and a container key from its
 * arguments and sets up two Kodein containers in onCreate. The view model is resolved from a
 * retained scope that extends the parent container and imports the preparing-order module.
 * prepareUi starts the countdown, posts the order model and logs each derived order id.
 */
package ru.welratec.lunchbox.app.order.pending.preparing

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
import ru.welratec.lunchbox.databinding.ViewPreparingOrderBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class PreparingOrderView :
    BaseFragment<ViewPreparingOrderBinding, PreparingOrderVM>() {

    /**
     * Param is Serializable so it can be stored in the fragment arguments.
     */
    internal var param: Param by argument("param")
        private set

    /**
     * Returned by getKodeinKey as the key of the retained scope.
     */
    private val containerUuid: String by argument("CONTAINER_UUID")
    private val kodein = LateInitKodein()
    internal val parentKodein = LateInitKodein()

    /**
     * Resolved lazily from the parent container as a CoordinatorHolder and passed into the module
     * as the router.
     */
    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    private val vm: PreparingOrderVM by kodein.instance()

    override fun provideViewModel(): PreparingOrderVM = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both containers are assigned before super.onCreate, because a LateInitKodein fails when
        // accessed while unset.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun layoutId(): Int = R.layout.view_order_preparing

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        val orderItemModel = param.orderItemModel

        // Runs on every prepareUi, so a recreated view restarts the countdown at 300 seconds.
        vm.startWaitTimer()

        // postValue delivers later on the main thread, so the orderId observer sees this model
        // after the call returns.
        vm.orderModel.postValue(orderItemModel)

        subscribeUi()
        vm.orderId.observe(this, {
            Log.d(PreparingOrderView::class.java.name,"prepareUi: "+it )
        })
    }

    override fun onResume() {
        super.onResume()
    }

    //region Retained scope implementation
    override fun getRetainedKodein(): Kodein =
        LazyKodein { Kodein { extend(parentKodein); import(preparingOrderDiModule(parentCoordinatorEvent, param), true) } }

    /**
     * Hands the view model to the layout's binding variable.
     */
    override fun assignViewModelToBinding(
        binding: ViewPreparingOrderBinding,
        viewModel: PreparingOrderVM
    ): ViewPreparingOrderBinding = binding.also { it.viewModel = viewModel }

    override fun getKodeinKey(): String = containerUuid
    //endregion

    private fun subscribeUi() {

    }

    //region Data classes
    data class Param(
        val orderItemModel: OrderItemModel
    ) : Serializable
    //endregion
}

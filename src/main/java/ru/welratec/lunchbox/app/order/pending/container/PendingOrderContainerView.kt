/*
 * Hosts the pending-order flow as a container fragment: it picks the first child screen from the
 * order's status and payment mode, and passes later status changes to the view model. Dependencies
 * come from two late-initialised Kodein containers, one for the parent scope and one for this
 * fragment, so onCreate must fill both before anything injected is read. onCreateView builds a
 * navigator over the child fragment manager, and its finish callback tells the parent coordinator
 * to finish. Order-status updates are subscribed in onResume and unsubscribed in onPause, so they
 * only arrive while the fragment is resumed.
 */
package ru.welratec.lunchbox.app.order.pending.container

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import java.io.Serializable

import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.factory4
import org.kodein.di.generic.instance

import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.ChildKodeinProvider
import ru.welratec.lunchbox.base.ui.ContainerFragmentWithRoot
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.data.models.enums.OrderStatus
import ru.welratec.lunchbox.data.models.intefaces.IHomePageFragment
import ru.welratec.lunchbox.data.models.intefaces.IUpdatableFragment
import ru.welratec.lunchbox.databinding.ViewPendingOrderContainerBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.AppNavigator
import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.navigation.screens.PendingOrderFlowScreens
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppScreen

class PendingOrderContainerView : ContainerFragmentWithRoot<ViewPendingOrderContainerBinding, PendingOrderContainerVM>(),
    IHomePageFragment,
    IUpdatableFragment<OrderItemModel>,
    ChildKodeinProvider {

    /**
     * Arguments stored under the key "param". Only orderItemModel is read in this class.
     * Serializable lets the value sit among the fragment's arguments.
     */
    data class Param(
        val code: String,
        val orderItemModel: OrderItemModel
    ) : Serializable

    data class OrderFinishedResultModel(
        val orderItemModel: OrderItemModel
    )

    /**
     * Coordinator events for the pending-order flow, each carrying the order. The terminal-payment
     * variants also carry whether the terminal payment was confirmed.
     */
    sealed class Events : CoordinatorEvent() {
        data class OnOrderReadyToCome(
            val orderItemModel: OrderItemModel
        ) : Events()

        data class OnOrderPreparing(
            val orderItemModel: OrderItemModel
        ) : Events()

        data class OnTerminalPayment(
            val orderItemModel: OrderItemModel
        ) : Events()

        data class OnTerminalOrderReadyToPickup(
            val orderItemModel: OrderItemModel,
            val isPaymentConfirmed: Boolean
        ) : Events()

        data class OnTerminalFail(
            val orderItemModel: OrderItemModel
        ) : Events()

        data class OnTerminalOrderPreparing(
            val orderItemModel: OrderItemModel,
            val isPaymentConfirmed: Boolean
        ) : Events()

        data class OnOrderNeedAdminPickup(
            val orderItemModel: OrderItemModel
        ) : Events()

        data class OnOrderReadyToOpenBox(
            val orderItemModel: OrderItemModel
        ) : Events()

        data class OnTerminalOrderReadyToOpenBox(
            val orderItemModel: OrderItemModel,
            val isPaymentConfirmed: Boolean
        ) : Events()

        data class OnBoxOpened(
            val orderItemModel: OrderItemModel
        ) : Events()
    }

    private lateinit var order: OrderItemModel

    // region ARGS

    private var param by argument<Param>("param")
    /**
     * Used as this container's Kodein key through getKodeinKey.
     */
    private val containerUuid by argument<String>("CONTAINER_UUID")

    //endregion

    // region DI

    override lateinit var navigator: AppNavigator
    /**
     * Local container whose base is bound in onCreate. Every property delegated to kodein stays
     * unusable until that assignment has run.
     */
    private val kodein = LateInitKodein()
    /**
     * Parent scope container, set from closestParentKodein in onCreate. It is extended by the
     * retained Kodein.
     */
    internal val parentKodein = LateInitKodein()
    override val coordinatorHolder: CoordinatorHolder by kodein.instance()
    override val coordinator: Coordinator by kodein.instance()
    override val localCicerone: Cicerone<Router> by kodein.instance()
    /**
     * Looked up as a CoordinatorHolder and used through the CoordinatorRouter type. It sends
     * RootEvents.Finish and is passed into the DI module.
     */
    private val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()
    /**
     * Factory whose arguments are the activity, the fragment manager, the container view id and
     * the callback run when the flow finishes.
     */
    private val navigatorFactory: (FragmentActivity, FragmentManager, Int, () -> Unit) -> AppNavigator
            by kodein.factory4()
    private val vm: PendingOrderContainerVM by kodein.instance()

    override fun provideViewModel(): PendingOrderContainerVM = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both bases must be assigned before super.onCreate, because base-class setup may read the
        // injected view model or coordinator. Any such read before this point fails.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this@PendingOrderContainerView)
        super.onCreate(savedInstanceState)
        vm.testThings()
    }

    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // activity!! relies on the fragment being attached, which holds during onCreateView. Child
        // screens are placed into R.id.fragmentContainer.
        navigator = navigatorFactory.invoke(
            activity!!,
            childFragmentManager,
            R.id.fragmentContainer
        ) { parentCoordinatorEvent.sendEvent(RootEvents.Finish) }
        return view
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(
            this::class.java.name,
            "onViewCreated: ${param.orderItemModel.id} ${param.orderItemModel.status}"
        )
    }

    override fun onResume() {
        super.onResume()
        Log.d(this::class.java.name, "onResume: ${param.orderItemModel.id}")
        // Paired with the unsubscribe in onPause, so each resume opens exactly one subscription.
        vm.subscribeToOrderStatus()
    }

    override fun onPause() {
        super.onPause()
        Log.d(this::class.java.name, "onPause: ${param.orderItemModel.id}")
        vm.unsubscribeFromOrderStatus()
    }

    override fun onUpdateData(data: OrderItemModel) {
        // data.status!! throws if an update has no status. param is not reassigned here, so the
        // comparison is always against the status the container was opened with. For example,
        // opened as NEW, any later update carrying PROCESSING triggers showOrderStatusScreen, even
        // when it repeats.
        if (data.status!! != param.orderItemModel.status) {
            Log.d(this::class.java.name, "onUpdateData: ${data.status}")
            vm.showOrderStatusScreen(data)
        }
    }

    /**
     * Terminal-payment orders return from the first branch and never reach the plain-status
     * mapping below. Example: terminal payment, via box, READY_PICKUP gives
     * OpenBoxTerminalOrderScreen with isTerminalPaymentConfirmed. The same order not via box gives
     * WaitForPickupTerminalScreen.
     */
    private fun getScreenByStatus(orderItemModel: OrderItemModel): SupportAppScreen {
        if (orderItemModel.isTerminalPaymentUsed) {
            return if (orderItemModel.isOrderViaBox) {
                when (orderItemModel.status) {
                    OrderStatus.READY_PICKUP -> createReadyForPickupTerminalOrderScreen(
                        orderItemModel,
                        orderItemModel.isTerminalPaymentConfirmed
                    )

                    // FAIL maps to the same fail screen whether or not the order goes via a box.
                    OrderStatus.FAIL -> {
                        createFailTerminalScreen(orderItemModel)
                    }

                    else -> {
                        // Any other terminal status falls back to the preparing screen, carrying
                        // the payment-confirmed flag.
                        createTerminalOrderPreparingScreen(
                            orderItemModel,
                            orderItemModel.isTerminalPaymentConfirmed
                        )
                    }
                }
            } else {
                when (orderItemModel.status) {
                    OrderStatus.READY_PICKUP -> createWaitingForPickupTerminalScreen(
                        orderItemModel,
                        orderItemModel.isTerminalPaymentConfirmed
                    )

                    OrderStatus.FAIL -> {
                        createFailTerminalScreen(orderItemModel)
                    }

                    else -> {
                        createTerminalOrderPreparingScreen(
                            orderItemModel,
                            orderItemModel.isTerminalPaymentConfirmed
                        )
                    }
                }
            }
        }

        // Mapping for orders without terminal payment. WAITING_PICKUP and CHANGING_BOX both go to
        // the preparing screen, and FINISHED reuses the ready-for-pickup screen. Example:
        // BOX_OPENED gives WaitForPickupScreen.
        return when (orderItemModel.status) {
            OrderStatus.WAITING_PICKUP -> {
                createOrderPreparingScreen(orderItemModel)
            }

            OrderStatus.READY_PICKUP -> {
                createReadyForPickupOrderScreen(orderItemModel)
            }

            // NEW, PROCESSING, CANCELED and PAID all show the generic pending screen.
            OrderStatus.NEW,
            OrderStatus.PROCESSING,
            OrderStatus.CANCELED,
            OrderStatus.PAID -> {
                createPendingOrderScreen(orderItemModel)
            }

            OrderStatus.CHANGING_BOX -> {
                createOrderPreparingScreen(orderItemModel)
            }

            OrderStatus.BOX_OPENED -> {
                createWaitingForPickupScreen(orderItemModel)
            }

            OrderStatus.FINISHED -> {
                createReadyForPickupOrderScreen(orderItemModel)
            }

            else -> {
                // Any status not listed, including null, falls back to the pending screen.
                createPendingOrderScreen(orderItemModel)
            }
        }
    }

    private fun createTerminalOrderPreparingScreen(
        orderItemModel: OrderItemModel,
        isPaymentConfirmed: Boolean
    ): SupportAppScreen {
        return PendingOrderFlowScreens.PreparingTerminalOrderScreen(
            orderItemModel,
            isPaymentConfirmed
        )
    }

    private fun createOrderPreparingScreen(
        orderItemModel: OrderItemModel
    ): SupportAppScreen {
        // delivery!! throws when delivery is null. Delivery orders show AdminPickupOrderScreen in
        // place of the preparing screen.
        return if (orderItemModel.delivery!!) {
            PendingOrderFlowScreens.AdminPickupOrderScreen(orderItemModel)
        } else {
            PendingOrderFlowScreens.PreparingOrderScreen(orderItemModel)
        }
    }

    private fun createReadyForPickupTerminalOrderScreen(
        orderItemModel: OrderItemModel,
        isPaymentConfirmed: Boolean
    ): SupportAppScreen {
        return PendingOrderFlowScreens.OpenBoxTerminalOrderScreen(
            orderItemModel,
            isPaymentConfirmed
        )
    }

    private fun createReadyForPickupOrderScreen(
        orderItemModel: OrderItemModel
    ): SupportAppScreen {
        // Same delivery rule as the preparing screen: delivery orders go to
        // AdminPickupOrderScreen, the others to OpenBoxOrderScreen.
        return if (orderItemModel.delivery!!) {
            PendingOrderFlowScreens.AdminPickupOrderScreen(orderItemModel)
        } else {
            PendingOrderFlowScreens.OpenBoxOrderScreen(orderItemModel)
        }
    }

    private fun createWaitingForPickupScreen(
        orderItemModel: OrderItemModel
    ): SupportAppScreen {
        // Reached only for non-terminal orders with status BOX_OPENED.
        return PendingOrderFlowScreens.WaitForPickupScreen(orderItemModel)
    }

    private fun createWaitingForPickupTerminalScreen(
        orderItemModel: OrderItemModel,
        isPaymentConfirmed: Boolean
    ): SupportAppScreen {
        return PendingOrderFlowScreens.WaitForPickupTerminalScreen(
            orderItemModel,
            isPaymentConfirmed
        )
    }

    private fun createFailTerminalScreen(
        orderItemModel: OrderItemModel
    ): SupportAppScreen {
        return PendingOrderFlowScreens.FailTerminalScreen(
            orderItemModel
        )
    }

    private fun createPendingOrderScreen(
        orderItemModel: OrderItemModel
    ): PendingOrderFlowScreens.PendingOrderScreen {
        return PendingOrderFlowScreens.PendingOrderScreen(orderItemModel)
    }

    private fun createPendingTerminalOrderScreen(
        orderItemModel: OrderItemModel
    ): PendingOrderFlowScreens.PendingOrderScreen {
        return PendingOrderFlowScreens.PendingOrderScreen(orderItemModel)
    }

    /**
     * LazyKodein builds nothing until its first access. Reading parentCoordinatorEvent inside
     * therefore needs parentKodein to have its base by then. allowOverride lets bindings in the
     * pending-order module replace same-typed bindings inherited from the parent.
     */
    override fun getRetainedKodein(): Kodein
        = LazyKodein {
            Kodein {
                extend(parentKodein)
                import(pendingOrderContainerDiModule(parentCoordinatorEvent, param), allowOverride = true)
            }
        }

    override fun rootScreen(): Fragment {
        // The root screen is chosen once from the order passed in the arguments. Later status
        // changes reach the view model through onUpdateData instead.
        return getScreenByStatus(param.orderItemModel).fragment
    }

    /**
     * Exposes the local container, with its bound base, to child fragments that look up their
     * closest parent Kodein.
     */
    override val childKodein: Kodein
        get() = kodein

    override fun assignViewModelToBinding(
        binding: ViewPendingOrderContainerBinding,
        viewModel: PendingOrderContainerVM
    ): ViewPendingOrderContainerBinding {
        // Binds the injected view model into the inflated layout so the layout's bindings can read
        // it.
        binding.viewModel = viewModel
        return binding
    }

    override fun layoutId(): Int = R.layout.view_pending_order_container

    override fun getKodeinKey(): String = containerUuid

}

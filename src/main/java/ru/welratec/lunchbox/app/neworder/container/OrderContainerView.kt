/*
 * Hosts the new-order flow in a nested navigation container with its own Kodein scope, starting at
 * the basket screen. onCreate fills the parent scope from the closest parent Kodein and this
 * fragment's own scope from InjectionManager, and the injected properties resolve through these.
 * getRetainedKodein describes the fragment's own scope: it extends the parent scope and imports
 * the order-container module, built around the parent's router. onCreateView then builds the
 * navigator, whose finish callback sends RootEvents.Finish to that parent router.
 */
package ru.welratec.lunchbox.app.neworder.container

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.factory4
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.app.neworder.basket.BasketView
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.ChildKodeinProvider
import ru.welratec.lunchbox.base.ui.ContainerFragmentWithRoot
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsCardItemViewModel
import ru.welratec.lunchbox.databinding.ViewOrderContainerBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.AppNavigator
import ru.welratec.lunchbox.navigation.BackButtonListener
import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.navigation.screens.OrderFlowScreens
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class OrderContainerView : ContainerFragmentWithRoot<ViewOrderContainerBinding, OrderContainerVM>(), ChildKodeinProvider,
		BackButtonListener {
	override fun provideViewModel(): OrderContainerVM = vm

	/**
	 * Read from the fragment arguments under "param"; its isReorder flag is passed on to the
	 * basket root screen.
	 */
	private var param: Param by argument("param")
	/**
	 * Returned by getKodeinKey as the key under which this container's scope is bound.
	 */
	private val containerUuid: String by argument("CONTAINER_UUID")

	override lateinit var navigator: AppNavigator
	private var orderButtonBottomSheet: BottomSheetDialog? = null
	private val kodein = LateInitKodein()
	override val coordinatorHolder: CoordinatorHolder by kodein.instance()
	override val coordinator: Coordinator by kodein.instance()
	override val localCicerone: Cicerone<Router> by kodein.instance()

	internal val parentKodein = LateInitKodein()
	private val vm: OrderContainerVM by kodein.instance()

	/**
	 * Tagged "maxThread"; only read by the log call in onCreate.
	 */
	private val constantt: Int by kodein.instance(tag = "maxThread")
	// The parent scope binds the router under the CoordinatorHolder type
	internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

	// Create the factory using the LateInitKodein
	private val navigatorFactory: (FragmentActivity, FragmentManager, Int, () -> Unit) -> AppNavigator by
	kodein.factory4()

	override fun onCreate(savedInstanceState: Bundle?) {
		// Both bases are set before anything else, because every property delegated to kodein or
		// parentKodein can only resolve after its LateInitKodein has a base.
		parentKodein.baseKodein = closestParentKodein
		kodein.baseKodein = InjectionManager.instance.bindKodein(this)

		// Reading constantt here forces a lookup in kodein, so this line needs the assignment
		// above it.
		Log.d(OrderContainerView::class.java.name, "onCreate: $constantt")
		super.onCreate(savedInstanceState)
		// Runs after super.onCreate and links the injected holder to the injected coordinator.
		coordinatorHolder.setCoordinator(coordinator)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = super.onCreateView(inflater, container, savedInstanceState)
		// activity!! throws if the fragment is not attached. The lambda is the navigator's finish
		// action and closes the whole flow through the parent router.
		navigator = navigatorFactory(activity!!, childFragmentManager, R.id.fragmentContainer) {
			parentCoordinatorEvent.sendEvent(RootEvents.Finish)
		}

		return view
		}

	/**
	 * LazyKodein delays building until first access, so parentKodein must already have its base by
	 * then. Passing true to import lets the module override bindings inherited from the parent.
	 */
	override fun getRetainedKodein(): Kodein
		= LazyKodein {
			Kodein {
				extend(parentKodein)
				import(newOrderContainerDiModule(parentCoordinatorEvent), true)
			}
		}

	/**
	 * isReorder selects the variant of the basket screen that opens first in the container.
	 */
	override fun rootScreen(): BasketView = OrderFlowScreens.BasketScreen(param.isReorder).fragment

	override fun getKodeinKey() = containerUuid

	/**
	 * Lets child fragments resolve their dependencies from this container's scope.
	 */
	override val childKodein: Kodein get() = kodein

	override fun assignViewModelToBinding(binding: ViewOrderContainerBinding, viewModel: OrderContainerVM): ViewOrderContainerBinding {
		binding.viewModel = viewModel
		return binding
	}

	override fun layoutId() = R.layout.view_order_container

	override fun prepareUi(view: View, savedInstanceState: Bundle?) {

	}

	/**
	 * Serializable so that it can be stored in the fragment's argument bundle.
	 */
	data class Param(
			val isReorder: Boolean) : Serializable

	/**
	 * Coordinator events of the order flow, covering placing the order, choosing time and payment
	 * method, and payment results, each with the order data it needs.
	 */
	sealed class Events : CoordinatorEvent() {
		object PlaceOrder  : Events()
		data class OpenCardPayment(val orderId: Int, val orderPrice: Float) : Events()
		data class ChoosePaymentMethod(val payMethods: List<PaymentMethodsCardItemViewModel>, val profileMode: Boolean) : Events()
		object ChooseOrderTime : Events()
		data class PaymentSuccess(val orderId: Int) : Events()
		data class PaymentError(val orderId: Int, val errorText: String) : Events()
		data class ShowOrderAfterPayment(val orderId: Int) : Events()
		data class ShowOrderAfterPayment2(val orderId: Int) : Events()
		object ShowOrderAfterPickUp : Events()
		object RedoPayment : Events()
	}

	enum class OpenActions {
		OPEN_MAIN
	}
}

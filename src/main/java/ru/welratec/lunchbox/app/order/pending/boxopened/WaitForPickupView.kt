/*
 * Fragment for the wait-for-pickup screen that wires its view model through Kodein. In onCreate it
 * first attaches the closest parent container, then binds its own container through
 * InjectionManager, keyed by the container UUID argument. The retained container extends the
 * parent and imports the screen module, which reads the parent's router and the param argument.
 * The view model is resolved lazily from that container and handed to the data binding.
 */
package ru.welratec.lunchbox.app.order.pending.boxopened

import android.os.Bundle

import java.io.Serializable

import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance

import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.databinding.ViewWaitForPickupBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class WaitForPickupView: BaseFragment<ViewWaitForPickupBinding, WaitForPickupVM>() {

    internal var param: Param by argument("param")
        private set
    private val containerUuid: String by argument("CONTAINER_UUID")

    private val kodein = LateInitKodein()

    internal val parentKodein = LateInitKodein()
    // The parent's coordinator is bound as CoordinatorHolder
    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    private val vm: WaitForPickupVM by kodein.instance()

    override fun provideViewModel(): WaitForPickupVM = vm

    override fun assignViewModelToBinding(binding: ViewWaitForPickupBinding, viewModel: WaitForPickupVM): ViewWaitForPickupBinding {
        binding.viewModel = viewModel
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before anything resolves parentCoordinatorEvent, which reads from parentKodein.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Lazy, so the router and param are read only on first use; allowOverride lets the module
     * replace bindings inherited from the parent.
     */
    override fun getRetainedKodein(): Kodein = LazyKodein {
        Kodein {
            extend(parentKodein)
            import(waitForPickupDiModule(parentCoordinatorEvent, param), allowOverride = true)
        }
    }

    override fun getKodeinKey() = containerUuid
    override fun layoutId() = R.layout.view_wait_for_pickup

    data class Param(val orderItemModel: OrderItemModel): Serializable
}

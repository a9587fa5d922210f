/*
 * Fragment for the fail-terminal payment screen that binds its layout to FailTerminalPaymentVM.
 * Dependency injection uses two late-initialised Kodein containers. parentKodein is taken from the
 * closest parent and supplies the coordinator router. kodein is bound through InjectionManager
 * under the container UUID key. The retained graph extends the parent and imports this screen's
 * module.
 */
package ru.welratec.lunchbox.app.order.pending.failterminal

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
import ru.welratec.lunchbox.databinding.ViewFailTerminalBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class FailTerminalPaymentView : BaseFragment<ViewFailTerminalBinding, FailTerminalPaymentVM>() {
    private var param: Param by argument("param")
    private val containerUuid: String by argument("CONTAINER_UUID")
    private val kodein = LateInitKodein()
    private val parentKodein = LateInitKodein()
    /**
     * The instance is looked up as CoordinatorHolder but typed as CoordinatorRouter, and that
     * instance is what the view model receives.
     */
    private val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()
    private val vm: FailTerminalPaymentVM by kodein.instance()

    override fun layoutId(): Int = R.layout.view_fail_terminal
    override fun prepareUi(view: View, savedInstanceState: Bundle?) = Unit
    override fun assignViewModelToBinding(binding: ViewFailTerminalBinding, viewModel: FailTerminalPaymentVM) =
        binding.apply { this.viewModel = viewModel }

    override fun provideViewModel(): FailTerminalPaymentVM = vm

    override fun getKodeinKey() = containerUuid

    /**
     * LazyKodein defers building, so param and parentCoordinatorEvent are read only when the graph
     * is first used, after parentKodein has been assigned.
     */
    override fun getRetainedKodein(): Kodein = LazyKodein {
        Kodein {
            extend(parentKodein)
            import(failTerminalPaymentDiModule(parentCoordinatorEvent, param), allowOverride = true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both containers are assigned before super.onCreate, because LateInitKodein fails if it
        // is read before baseKodein is set.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Serializable so it can be stored in the fragment's argument Bundle.
     */
    data class Param(
        val orderItemModel: OrderItemModel
    ) : Serializable
}

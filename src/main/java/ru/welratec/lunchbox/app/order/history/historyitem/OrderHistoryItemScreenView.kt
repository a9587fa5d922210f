/*
 * Shows one past order in a bottom sheet: a vertical list of product rows plus a total row, and
 * two buttons whose clicks go to the view model. Dependency wiring is ordered: onCreate points
 * parentKodein at the nearest parent graph and binds this fragment's own graph through
 * InjectionManager, and only then calls super.onCreate. That own graph is built lazily by
 * getRetainedKodein from the parent graph, the coordinator and param, and it is keyed by the
 * per-instance container UUID. The view model, and through it the product list, are resolved from
 * that graph.
 */
package ru.welratec.lunchbox.app.order.history.historyitem

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.io.Serializable
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseBottomSheetFragment
import ru.welratec.lunchbox.core.ext.bindClick
import ru.welratec.lunchbox.data.models.classes.order.history.OrderHistoryListOrderItemViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ViewHistoryOrderItemScreenBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.ui.adapters.base.BaseLoadMoreDelegateAdapter
import ru.welratec.lunchbox.ui.adapters.delegates.order.products.OrderProductsListItemDelegate
import ru.welratec.lunchbox.ui.adapters.delegates.order.products.OrderTotalListItemDelegate

class OrderHistoryItemScreenView : BaseBottomSheetFragment<ViewHistoryOrderItemScreenBinding, OrderHistoryItemScreenVM>() {

    /*===============================================================================================*/
    /*========================================Companion Object=======================================*/
    /*===============================================================================================*/

    companion object {
        /**
         * Each call stores a fresh random UUID in the arguments, so two sheets opened one after
         * another get different Kodein keys and never share a graph.
         */
        fun newInstance() = OrderHistoryItemScreenView::class.java.newInstance().apply {
            arguments = bundleOf(
                "CONTAINER_UUID" to UUID.randomUUID().toString()
            )
        }
    }

    /*===============================================================================================*/
    /*================================Fields and initialisation======================================*/
    /*===============================================================================================*/

    //--------------------------Extractor params----------------------------------------------------
    var param by argument<Param>("param")
        private set
    /**
     * Returned by getKodeinKey as the key under which this fragment's graph is bound.
     */
    private val containerUuid by argument<String>("CONTAINER_UUID")

    override fun layoutId(): Int = R.layout.view_history_order_item_screen

    override fun provideViewModel(): OrderHistoryItemScreenVM {
        return vm
    }


    //--------------------------Instances (Except DI cache)-----------------------------------------

    //--------------------------DI------------------------------------------------------------------
    private val kodein = LateInitKodein()
    internal val parentKodein: LateInitKodein = LateInitKodein()
    /**
     * Resolved lazily from the parent graph as a CoordinatorHolder, which must therefore be a
     * subtype of CoordinatorRouter. It is passed into the child DI module.
     */
    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()
    //--------------------------ViewModels----------------------------------------------------------
    private val vm: OrderHistoryItemScreenVM by kodein.instance()
    //--------------------------Adapters and layout managers----------------------------------------
    private val adapter by lazy {
        // Lazy, so the same adapter instance is reused across view recreations. It has one
        // delegate for product rows and one for the order total row.
        BaseLoadMoreDelegateAdapter.create<IListItem> {
            delegate { OrderProductsListItemDelegate() }
            delegate { OrderTotalListItemDelegate() }
        }
    }

    override fun assignViewModelToBinding(binding: ViewHistoryOrderItemScreenBinding, viewModel: OrderHistoryItemScreenVM): ViewHistoryOrderItemScreenBinding {
        binding.viewModel = viewModel
        return binding
    }

    /*===============================================================================================*/
    /*=========================================Lifecycle=============================================*/
    /*===============================================================================================*/

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(OrderHistoryItemScreenView::class.java.name, "onCreate: ")
        /**Parent kodein making just before injection manager kodein for reference to parent classes ony*/
        this.parentKodein.baseKodein = this.getClosestParentKodein()
        // Both base graphs are set before super.onCreate. If vm or parentCoordinatorEvent were
        // resolved earlier, their LateInitKodein would have no base to look in.
        kodein.baseKodein = InjectionManager.instance.bindKodein(this@OrderHistoryItemScreenView)

        super.onCreate(savedInstanceState)
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        binding.orderItemsRl.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The list's own size does not depend on its contents, and up to 20 off-screen rows are
        // kept without rebinding.
        binding.orderItemsRl.setHasFixedSize(true)
        binding.orderItemsRl.setItemViewCacheSize(20)
        binding.orderItemsRl.adapter = adapter
        binding.orderItemsRl.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity).drawable(R.drawable.divider).build()
        )

        binding.btnImhere.bindClick {
            vm.imHereClicked()
        }
        // The view model is notified first and the sheet is closed right after, so the click is
        // handled even though the view goes away.
        binding.receiptBtn.bindClick {
            vm.receiptClicked()
            dismiss()
        }

        subscribeUi()
    }

    /**
     * Подписываемся на изменения в [vm].
     */
    private fun subscribeUi() {
        vm.orderProducts.observe(viewLifecycleOwner) {
            // Null or empty emissions are skipped, so the adapter keeps showing whatever it last
            // had instead of being cleared.
            if (!it.isNullOrEmpty()) {
                adapter.setDataImproved(it)
            }
        }
    }

    /**
     * The graph is built on first access. It extends the parent graph and imports the screen
     * module, with override allowed. param is read at that moment, so it must already hold a
     * value.
     */
    override fun getRetainedKodein(): Kodein
        = LazyKodein {
            Kodein {
                extend(parentKodein)
                import(orderHistoryItemScreenDiModule(parentCoordinatorEvent, this@OrderHistoryItemScreenView.param), true)
            }
        }

    override fun getKodeinKey(): String
        = containerUuid


    /**
     * Serializable so it can be stored in and read back from the fragment arguments under "param".
     */
    data class Param(
        val orderHistoryItemVM: OrderHistoryListOrderItemViewModel
    ) : Serializable

}

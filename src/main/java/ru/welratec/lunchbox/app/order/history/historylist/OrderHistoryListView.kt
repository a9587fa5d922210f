/*
 * Shows the user's order history as a paged list inside a bottom sheet, driven by
 * OrderHistoryListVM. onCreate attaches two Kodein containers: one from the closest parent, and
 * one bound through InjectionManager under this instance's UUID. The second extends the parent and
 * adds historyListDiModule, and the view model is resolved from it before loading starts.
 * prepareUi sets up the RecyclerView and then observes view-model LiveData that fills the adapter,
 * toggles the empty placeholder and progress bar, and attaches or removes endless-scroll paging.
 */
package ru.welratec.lunchbox.app.order.history.historylist

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.io.Serializable
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.IHasRetainedKodein
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseBottomSheetFragment
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ViewOrderHistoryListBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.ext.gone
import ru.welratec.lunchbox.ext.invisible
import ru.welratec.lunchbox.ext.visible
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.ui.adapters.base.BaseLoadMoreDelegateAdapter
import ru.welratec.lunchbox.ui.adapters.delegates.order.history.OrderHistoryDateItemDelegate
import ru.welratec.lunchbox.ui.adapters.delegates.order.history.OrderHistoryOrderItemDelegate
import ru.welratec.lunchbox.core.ui.views.EndlessRecyclerViewScrollListener

class OrderHistoryListView : BaseBottomSheetFragment<ViewOrderHistoryListBinding, OrderHistoryListVM>() {

    data class Param(val pendingFlag: Boolean) : Serializable

    /**
     * Both containers start unset, so anything read through them, such as vm or
     * parentCoordinatorEvent, fails until onCreate assigns their baseKodein.
     */
    private val kodein = LateInitKodein()
    private val parentKodein = LateInitKodein()
    private val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    private val vm: OrderHistoryListVM by kodein.instance()

    private var param: Param by argument("param")
    /**
     * Set by newInstance to a random UUID and used as the key for the bound container, so each
     * fragment instance gets its own.
     */
    private val containerUuid: String by argument("CONTAINER_UUID")

    /**
     * Built lazily on first use, so the click callbacks read vm only after the containers have
     * been assigned.
     */
    private val orderHistoryAdapter: BaseLoadMoreDelegateAdapter<IListItem> by lazy {
        BaseLoadMoreDelegateAdapter.create<IListItem> {
            delegate { OrderHistoryDateItemDelegate() }
            delegate {
                OrderHistoryOrderItemDelegate(
                    { vm.itemClicked(it) },
                    { vm.reOrderClicked(it) }
                )
            }
        }
    }

    override fun provideViewModel(): OrderHistoryListVM = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        // The parent container must come first, because building the retained container reads
        // parentKodein and parentCoordinatorEvent.
        parentKodein.baseKodein = getClosestParentKodein()
        kodein.baseKodein = InjectionManager.instance.bindKodein(this as IHasRetainedKodein)

        // Both containers are bound before super.onCreate, so vm can be resolved if the base class
        // asks for the view model there, and before loadData runs.
        super.onCreate(savedInstanceState)
        vm.loadData()
    }

    /**
     * LazyKodein delays building until the first lookup, and allowOverride lets the history module
     * replace bindings inherited from the parent.
     */
    override fun getRetainedKodein(): Kodein = LazyKodein {
        Kodein {
            extend(parentKodein)
            import(historyListDiModule(parentCoordinatorEvent), allowOverride = true)
        }
    }

    override fun getKodeinKey(): String = containerUuid

    override fun layoutId(): Int = R.layout.view_order_history_list

    override fun assignViewModelToBinding(
        binding: ViewOrderHistoryListBinding,
        viewModel: OrderHistoryListVM
    ): ViewOrderHistoryListBinding {
        binding.viewModel = viewModel
        return binding
    }


    override fun prepareUi(rootView: View, savedInstanceState: Bundle?) {
        binding.historyRl.run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            // Keeps up to 20 off-screen item views before they return to the shared pool.
            setItemViewCacheSize(20)
            adapter = orderHistoryAdapter
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity)
                    .drawable(R.drawable.divider)
                    .build()
            )
        }
        binding.btnGoToCatalog.setOnClickListener {
            vm.goToCatalog()
        }
        subscribeUi(rootView)
    }

    private fun subscribeUi(v: View) {
        vm.orderHistoryVMList.observe(viewLifecycleOwner) { list ->
            orderHistoryAdapter.setDataImproved(list)
        }

        vm.noneHistoryFlag.observe(viewLifecycleOwner) {
            if (it) {
                binding.noOrderContainer.visible()
            } else {
                // invisible rather than gone keeps the placeholder's space in the layout, whereas
                // the progress bar below is removed entirely.
                binding.noOrderContainer.invisible()
            }
        }

        // Listeners are cleared on every emission, so at most one paging listener is ever
        // attached, and a false value simply turns paging off.
        vm.loadMoreEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.historyRl.clearOnScrollListeners()
            if (enabled) {
                val llm = binding.historyRl.layoutManager
                if (llm is LinearLayoutManager) {
                    val scrollListener = object : EndlessRecyclerViewScrollListener(llm) {
                        override fun onLoadMore() {
                            vm.loadNextPage()
                        }
                    }
                    binding.historyRl.addOnScrollListener(scrollListener)
                } else throw IllegalArgumentException("Wrong layout manager")
            }
        }

        vm.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressBar.visible()
            } else {
                binding.progressBar.gone()
            }
        }
    }

    companion object {
        @Throws(IllegalAccessException::class, java.lang.InstantiationException::class)
        fun newInstance(): OrderHistoryListView =
            OrderHistoryListView::class.java.newInstance().apply {
                // Fragment arguments are restored when the fragment is recreated, so a recreated
                // instance reuses the same UUID and therefore finds the same bound container.
                arguments = bundleOf().apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
    }
}

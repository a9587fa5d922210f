/*
 * Hosts a horizontal pager of pending-order screens and keeps it in step with the pages map from
 * the ViewModel. Each emission is diffed against `pagesItems` by `deltaInsertPages`, and finished
 * orders are removed by id. Every change goes through `changeDataSet`, which keeps the current
 * page by item id, refreshes the adapter and posts the new page count. That count drives the
 * indicator and the orders badge. The two Kodein containers must get their base in `onCreate`
 * before `vm` or the parent router is first read.
 */
package ru.welratec.lunchbox.app.order.container

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import java.io.Serializable
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.core.ext.bindClick
import ru.welratec.lunchbox.data.models.intefaces.IHomePageScreen
import ru.welratec.lunchbox.databinding.ViewOrderPagerBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.ui.adapters.HomeFragmentsMutablePagerAdapter
import ru.welratec.lunchbox.ui.views.HorizontalListStartEndSpaceDecoration

@Suppress("UNCHECKED_CAST")
class OrderPagerView : BaseFragment<ViewOrderPagerBinding, OrderPagerVM>() {

    /**
     * A null `orderId` means no page is preselected, and `newInstance` always stores
     * `Param(null)`.
     */
    data class Param(val orderId: Int?) : Serializable

    private val kodein = org.kodein.di.LateInitKodein()

    internal val parentKodein = org.kodein.di.LateInitKodein()

    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()


    override fun provideViewModel() = vm
    override fun assignViewModelToBinding(binding: ViewOrderPagerBinding, viewModel: OrderPagerVM): ViewOrderPagerBinding {
        binding.viewModel = viewModel
        return binding
    }

    /**
     * Built lazily on first use: the graph extends the parent container and imports the pager
     * module, which gets the parent's coordinator router; `allowOverride` lets the module replace
     * parent bindings.
     */
    override fun getRetainedKodein(): org.kodein.di.Kodein = LazyKodein {
        Kodein {
            extend(parentKodein)
            import(orderPagerDiModule(parentCoordinatorEvent), allowOverride = true)
        }
    }

    /**
     * `newInstance` stores a random UUID in the arguments, so each instance gets its own key, and
     * the key stays the same when the fragment is recreated from those arguments.
     */
    override fun getKodeinKey(): String = containerUuid

    private val vm: OrderPagerVM by kodein.instance()

    override fun layoutId(): Int = R.layout.view_order_pager
    private var param: Param by argument("param")
    /**
     * Makes the jump to `param.orderId` happen only on the first pages emission; it is saved under
     * `IS_PARAM_USED` so the jump is not repeated after a state restore.
     */
    private var isParamUsed = false

    companion object {
        private const val IS_PARAM_USED = "IS_PARAM_USED"

        fun newInstance(): OrderPagerView {
            return OrderPagerView::class.java.newInstance().apply {
                arguments = bundleOf().apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                    putSerializable("param", Param(null))
                }
            }
        }
    }

    private var homeFragmentsMutablePagerAdapter: HomeFragmentsMutablePagerAdapter? = null

    private val containerUuid: String by argument("CONTAINER_UUID")

    internal val pagesItems: ItemsHomePages = ItemsHomePages()

    /**
     * `ItemsHomePages` stores the home page screens shown in the pager;
     * an item's id is the order id of its screen
     */
    class ItemsHomePages {
        private var nextValue: Long = 1L
        private val items: MutableList<IHomePageScreen> = mutableListOf()

        // `first` throws NoSuchElementException when no screen has this order id.
        fun getItemById(id: Long): IHomePageScreen {
            return items.first {
                it.orderId().toLong() == id
            }
        }

        // An index at or past the end yields -1; for example, with 2 items, position 2 gives -1.
        fun itemId(position: Int): Long = if (items.isNotEmpty() && items.size > position) {
            items[position].orderId().toLong()
        } else -1L

        fun contains(itemId: Long): Boolean {
            return items.any { it.orderId().toLong() == itemId }
        }

        fun addNewAt(position: Int, homePageScreen: IHomePageScreen) {
            items.add(position, homePageScreen)
        }

        // Accepts the -1 from `getPosition` directly, so removing an order that is not present
        // does nothing.
        fun removeAt(position: Int) {
            if (position != -1) {
                items.removeAt(position)
            }
        }

        fun getPosition(orderId: Int): Int {
            items.forEachIndexed { index, iHomePageScreen ->
                if (iHomePageScreen.orderId() == orderId) {
                    return index
                }
            }
            return -1
        }

        // Lists the ids in pager order, position by position.
        fun createIdSnapshot(): List<Long> = (0 until size).map { itemId(it) }

        val size: Int get() = items.size

        // Returns a snapshot, so `deltaInsertPages` can iterate it while removing from `items`.
        val itemsCopy: List<IHomePageScreen> get() = items.toList()
    }


    /**
     * The adapter is created once per view; `onDestroyView` clears it, so the next view gets a new
     * adapter over the same `pagesItems`.
     */
    private fun getHomeFragmentsMutablePagerAdapter(): HomeFragmentsMutablePagerAdapter? {
        if (homeFragmentsMutablePagerAdapter == null) {
            homeFragmentsMutablePagerAdapter = HomeFragmentsMutablePagerAdapter(childFragmentManager, lifecycle, pagesItems)
        }
        return homeFragmentsMutablePagerAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both bases are assigned before `super.onCreate`, so anything resolved during base-class
        // creation already finds them.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pendingOrdersPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.indicator.setCurrentIndex(position)
            }
        })
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.also {
            isParamUsed = it.getBoolean(IS_PARAM_USED)
        }
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        setupViewPager()
        // The adapter is attached before the pages observer is registered, and `loadPages` runs
        // after it, so the first emission reaches a pager that already has an adapter.
        observePagesData()
        setupViewPagerPages()
        vm.observeFinishedOrders()

        vm.finishedOrder.observe(viewLifecycleOwner) {
            // The emitted value is an order id; its page is removed through `changeDataSet` so the
            // current page is kept where possible.
            changeDataSet { pagesItems.removeAt(pagesItems.getPosition(it)) }
        }

        vm.pagesCount.observe(viewLifecycleOwner) { pagesCount ->
            binding.indicator.setItemCount(pagesCount)
            vm.updateHomeOrdersCountBadge(pagesCount)
        }

        binding.noOrdersPlaceholder.toDishesBtn.bindClick {
            vm.toDishes()
        }
    }

    private fun setupViewPager() {
        binding.pendingOrdersPager.apply {
            adapter = getHomeFragmentsMutablePagerAdapter()
            clipToPadding = false
            offscreenPageLimit = 1

            addItemDecoration(
                HorizontalListStartEndSpaceDecoration(
                    9,
                    18
                )
            )
        }
    }

    private fun setupViewPagerPages() {
        vm.loadPages()
    }

    private fun observePagesData() {
        vm.pagesData.observe(viewLifecycleOwner) { pages ->
            deltaInsertPages(pages)
            // On the first emission, if a preselected order is present, the pager scrolls to it; a
            // -1 position from a missing order is passed on unchanged.
            if (!isParamUsed) {
                param.orderId?.also { orderId ->
                    getHomeFragmentsMutablePagerAdapter()?.items?.getPosition(orderId)?.also { position ->
                        binding.pendingOrdersPager.setCurrentItem(position)
                    }
                }
                isParamUsed = true
            }
        }
    }

    /**
     * Removes items whose order id is no longer a key, then appends new keys in map order, one
     * `changeDataSet` per item. For example, current [5, 7] with pages {7, 9} removes 5 and
     * appends 9, giving [7, 9]. A null map throws at `!!`.
     */
    private fun deltaInsertPages(pages: LinkedHashMap<Int, IHomePageScreen>?) {
        if (pagesItems.size > 0) {
            val itemsToDelete = pagesItems.itemsCopy.filter { !pages!!.containsKey(it.orderId()) }
            itemsToDelete.forEach { item ->
                changeDataSet { pagesItems.removeAt(pagesItems.getPosition(item.orderId())) }
            }
        }

        val itemsToInsert = pages!!.filterNot { pagesItems.contains(it.key.toLong()) }
        itemsToInsert.values.forEach { item ->
            changeDataSet { pagesItems.addNewAt(pagesItems.size, item) }
        }
    }

    override fun onDestroyView() {
        homeFragmentsMutablePagerAdapter = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(IS_PARAM_USED, isParamUsed)
        super.onSaveInstanceState(outState)
    }

    /**
     * Reads the id shown before the change and, after notifying, moves back to wherever that id
     * now sits. For example, showing id 7 at position 1 in [5, 7] and removing 5 gives [7]; the
     * pager moves to position 0 without animation.
     */
    fun changeDataSet(performChanges: () -> Unit) {
        val currentItem = binding.pendingOrdersPager.currentItem
        val oldItemId = pagesItems.itemId(currentItem)

        performChanges.invoke()

        binding.pendingOrdersPager.adapter!!.notifyDataSetChanged()

        // When the pager was empty, `oldItemId` is -1 and no page is restored unless an order has
        // id -1.
        if (pagesItems.contains(oldItemId)) {
            val position = (0 until pagesItems.size).indexOfFirst { pagesItems.itemId(it) == oldItemId }
            binding.pendingOrdersPager.setCurrentItem(position, false)
        }
        // `postValue` delivers on the main thread later, so the indicator and badge update after
        // this call returns.
        vm.pagesCount.postValue(pagesItems.size)
    }
}

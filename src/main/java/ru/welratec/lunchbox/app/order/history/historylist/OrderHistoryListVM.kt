/*
 * Drives the order history screen, loading orders page by page and turning them into a flat list
 * of date headers and order rows. loadData resets pagination and the accumulated map, then
 * loadHistoryOrders fetches a page, sorts it newest first and groups it by day and then by time
 * within the day. Each page is merged into orderHistoryItemsMap, and the whole map is flattened
 * and posted again, so later pages extend existing groups instead of replacing them. Reordering
 * clears the basket, asks the interactor to reorder, and opens the basket when that reports true.
 * Navigation is done only through coordinatorRouter events.
 */
package ru.welratec.lunchbox.app.order.history.historylist

import android.util.Log

import androidx.lifecycle.MutableLiveData

import org.joda.time.DateTime

import ru.welratec.lunchbox.app.home.HomeView
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BasePaginationViewModel
import ru.welratec.lunchbox.data.interactors.BasketInteractor
import ru.welratec.lunchbox.data.interactors.OrderHistoryInteractor
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.ProductsManager
import ru.welratec.lunchbox.data.models.classes.PaginationModel
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.data.models.classes.order.history.OrderHistoryListDateItemViewModel
import ru.welratec.lunchbox.data.models.classes.order.history.OrderHistoryListOrderItemViewModel
import ru.welratec.lunchbox.data.models.classes.order.history.groups.OrderHistoryDayGroup
import ru.welratec.lunchbox.data.models.classes.order.history.groups.OrderHistoryDayTimeGroup
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class OrderHistoryListVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val historyInteractor: OrderHistoryInteractor,
    private val basketInteractor: BasketInteractor,
    private val productsManager: ProductsManager,
    private val prefsManager: PrefsManager
) : BasePaginationViewModel() {

    private var paginationInfo: PaginationModel? = null
    /**
     * Accumulates day groups across pages. mutableMapOf keeps insertion order, so the flattened
     * list shows days in the order they were first added.
     */
    private var orderHistoryItemsMap = mutableMapOf<DateTime, OrderHistoryDayGroup>()

    val orderHistoryVMList = MutableLiveData<List<IListItem>>()
    val noneHistoryFlag = MutableLiveData(false)

    fun backButton() {
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }

    override fun clearEvent() {
        super.clearEvent()
        Log.d(this::class.java.name, "clearEvent: ")
    }

    /**
     * Must run before loadNextPage, because loadHistoryOrders dereferences paginationInfo with !!.
     * The reset model has a null nextPage, which is what the first request passes.
     */
    fun loadData() {
        paginationInfo = PaginationModel(null, null)
        orderHistoryItemsMap.clear()
        loadHistoryOrders()
    }

    private fun loadHistoryOrders() {
        // The paginationInfo read here comes from the previous response, and each new response
        // overwrites it before its results are merged.
        val subscription = historyInteractor
            .getHistoryOrders(
                paginationInfo!!.nextPage,
                this
            )
            .doOnSubscribe { startLoading() }
            .doOnNext { response ->
                paginationInfo = PaginationModel(response.nextPage, response.previousPage)
            }
            .doOnNext {
                // Set from this page's results alone.
                noneHistoryFlag.postValue(it.results.isNullOrEmpty())
            }
            .map { it.results }
            .map { it.sortedByDescending { orderItem -> orderItem.created } }
            .map { it.groupBy { orderItem -> orderItem.dateTimeDay } }
            .map { groupedByDatMap ->
                groupedByDatMap.mapValues { (_, list) ->
                    list.groupBy { it.dateTimeForDay }
                }
            }
            .doOnNext { groupedOrders ->
                addGroupedOrders(groupedOrders)
            }
            .doOnNext {
                Log.d(this::class.java.name, "loadHistoryOrders: $orderHistoryItemsMap")
            }
            .doOnNext {
                // Posts the full accumulated map, not just the newly loaded page.
                orderHistoryVMList.postValue(flattenOrdersGroupMap(orderHistoryItemsMap))
            }
            .doOnNext {
                // Load-more stays enabled only while the latest response carried a nextPage.
                toggleLoadMoreAvailability(paginationInfo?.nextPage != null)
            }
            .doOnComplete {
                // stopLoading is repeated in doAfterTerminate, which also runs on error, so the
                // loading state is cleared either way.
                stopLoadingNextPage()
                stopLoading()
            }
            .doAfterTerminate { stopLoading() }
            .subscribe({
                // results are already published in doOnNext
            }, {
                // Any error in the chain raises the empty-history flag.
                noneHistoryFlag.update(true)
                it.printStackTrace()
            }, {})

        compositeDisposable.add(subscription)
    }

    /**
     * Merges a page into the accumulated map. Existing day and time groups are reused and new ones
     * are inserted only if absent. View models already in a time group, as judged by contains, are
     * skipped. Example: page one has order a on day D at 12:00, and page two has order b on D at
     * 12:00. Then b joins the same time group, and D still gets one header.
     */
    private fun addGroupedOrders(groupedOrders: Map<DateTime, Map<DateTime, List<OrderItemModel>>>) {
        groupedOrders.entries.forEach { mapEntry ->
            val dayOrdersList =
                if (orderHistoryItemsMap.containsKey(mapEntry.key)) {
                    orderHistoryItemsMap[mapEntry.key]!!
                } else {
                    OrderHistoryDayGroup(mapEntry.key)
                }

            mapEntry.value.forEach { timeEntry ->
                Log.d(this::class.java.name, "addGroupedOrders: ${timeEntry.key}")
                val dayGroup =
                    if (dayOrdersList.dayTimes.containsKey(timeEntry.key)) {
                        dayOrdersList.dayTimes[timeEntry.key]!!
                    } else {
                        OrderHistoryDayTimeGroup(timeEntry.key)
                    }

                val ordersVM = convertOrdersToViewModel(timeEntry.value)
                Log.d(this::class.java.name, "addGroupedOrders: $ordersVM")
                ordersVM.forEach {
                    if (!dayGroup.orders.contains(it))
                        dayGroup.addOrderToGroup(it)
                }
                dayOrdersList.dayTimes.apply {
                    if (!containsKey(dayGroup.dayTimeDate)) {
                        put(dayGroup.dayTimeDate, dayGroup)
                    }
                }

            }

            orderHistoryItemsMap.apply {
                if (!containsKey(dayOrdersList.dayDate)) {
                    put(dayOrdersList.dayDate, dayOrdersList)
                }
            }
        }
    }


    /**
     * Emits one date header per day, followed by the orders of each time group in map order. Time
     * groups get no header of their own. Example: {D1: {t1: [a, b]}, D2: {t2: [c]}} becomes
     * [header D1, a, b, header D2, c].
     */
    private fun flattenOrdersGroupMap(ordersGroups: Map<DateTime, OrderHistoryDayGroup>): List<IListItem> {
        val list = mutableListOf<IListItem>()
        ordersGroups.entries.forEach {
            list.add(OrderHistoryListDateItemViewModel(it.key))
            it.value.dayTimes.values.forEach { dayTimeGroup ->
                list.addAll(dayTimeGroup.orders)
            }
        }

        return list
    }

    /**
     * The selected restaurant id from prefs is passed along with the orders.
     */
    private fun convertOrdersToViewModel(orderItemModels: List<OrderItemModel>): List<OrderHistoryListOrderItemViewModel> {
        return OrderHistoryListOrderItemViewModel.convert(
            orderItemModels,
            prefsManager.selectedRestaurantId
        )
    }

    /**
     * Uses the nextPage stored by the previous response. loadData must have run first.
     */
    fun loadNextPage() {
        stopDataRefreshing()
        startLoadingNextPage()
        loadHistoryOrders()
    }

    /**
     * Does nothing while the catalog is empty. reorder runs only after clearBasket completes, and
     * a failed clear just logs the error.
     */
    fun reOrderClicked(orderHistoryItemVM: OrderHistoryListOrderItemViewModel) {
        if (productsManager.catalog.isNotEmpty()) {
            val subscription = basketInteractor.clearBasket()
                .doOnSubscribe { loading.postValue(true) }
                .doAfterTerminate { loading.postValue(false) }
                .subscribe({
                    reorder(orderHistoryItemVM)
                }, {
                    it.printStackTrace()
                })

            compositeDisposable.add(subscription)
        }
    }

    /**
     * Sends the home event first and the basket event second.
     */
    fun openBasket() {
        //open home
        coordinatorRouter.sendEvent(
            RootEvents.OpenHome(
                null,
                HomeView.OpenAction.NONE
            )
        )
        //open basket
        coordinatorRouter.sendEvent(RootEvents.OpenBasket(true))
    }

    fun itemClicked(orderHistoryItemVM: OrderHistoryListOrderItemViewModel) {
        coordinatorRouter.sendEvent(RootEvents.OpenOrderHistoryItemEvent(orderHistoryItemVM))
    }

    /**
     * Skipped when the item has no id. The basket opens only when the reorder stream emits true.
     */
    private fun reorder(orderHistoryItemVM: OrderHistoryListOrderItemViewModel) {
        if (orderHistoryItemVM.id != null) {
            val subscription = historyInteractor.reorderHistoryOrder(orderHistoryItemVM.id!!, this)
                .doOnNext {
                    if (it) openBasket()
                }
                .doOnSubscribe { loading.postValue(true) }
                .doAfterTerminate { loading.postValue(false); }
                .subscribe({}, { it.printStackTrace() })

            compositeDisposable.add(subscription)
        }
    }

    fun onInvalidToken() {
        coordinatorRouter.sendEvent(RootEvents.OpenProfileLogin)
    }

    fun goToCatalog() {
        coordinatorRouter.sendEvent(RootEvents.OpenHome(null, HomeView.OpenAction.NONE))
    }

}

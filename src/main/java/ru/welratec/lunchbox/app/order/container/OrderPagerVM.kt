/*
 * Loads the signed-in user's pending orders page by page and keeps them as pager pages keyed by
 * order id. Each load fetches the page named by paginationInfo and merges it into pagesMap. It
 * stores every order's byTime in prefs, then posts pagesMap through pagesData once the stream
 * completes. Finished-order ids from PendingOrdersManager are relayed to finishedOrder, and all
 * subscriptions go into the base class's compositeDisposable.
 */
package ru.welratec.lunchbox.app.order.container

import android.util.Log

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList
import java.util.LinkedHashMap

import ru.welratec.lunchbox.app.home.HomeVM
import ru.welratec.lunchbox.base.viewmodel.BasePaginationViewModel
import ru.welratec.lunchbox.data.interactors.CatalogInteractor
import ru.welratec.lunchbox.data.interactors.OrderInteractor
import ru.welratec.lunchbox.data.listeners.ResultHelper
import ru.welratec.lunchbox.data.managers.PendingOrdersManager
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.UserManager
import ru.welratec.lunchbox.data.models.classes.PaginationModel
import ru.welratec.lunchbox.data.models.classes.home.pages.HomePendingOrderScreenPage
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.data.models.classes.order.OrderTimeItem
import ru.welratec.lunchbox.data.models.classes.order.OrdersTimesPref
import ru.welratec.lunchbox.data.models.intefaces.IHomePageScreen
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.util.livedata.LiveEvent

class OrderPagerVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val orderInteractor: OrderInteractor,
    private val catalogInteractor: CatalogInteractor,
    private val pendingOrdersManager: PendingOrdersManager,
    private val userManager: UserManager,
    private val resultHelper: ResultHelper,
    private val prefsManager: PrefsManager
) : BasePaginationViewModel() {

    /**
     * Shared mutable page store: deltaInsertOrders edits it in place, and pagesData is posted this
     * same instance, so observers also see later edits.
     */
    val pagesMap: LinkedHashMap<Int, IHomePageScreen> = linkedMapOf()

    /**
     * Holds the next and previous page from the last response; a null nextPage makes the next load
     * start from the first page.
     */
    private var paginationInfo: PaginationModel = PaginationModel(null, null)

    val pagesData: MutableLiveData<LinkedHashMap<Int, IHomePageScreen>> = MutableLiveData()

    val finishedOrder: LiveEvent<Int> = LiveEvent()

    val pagesCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * Without a token an empty map is posted, but pagesMap itself is left unchanged.
     */
    fun loadPages() {
        // Если есть токен - текущие заказы
        if (userManager.hasToken()) {
            loadPendingOrders()
        } else pagesData.postValue(linkedMapOf())
    }

    fun observeFinishedOrders() {
        // Each id emitted by the manager is reposted to finishedOrder; the subscription lasts
        // until compositeDisposable is cleared.
        val finishedOrdersDisp = pendingOrdersManager.observeFinishedOrder()
            .subscribe { finishedOrder.postValue(it) }
        compositeDisposable.add(finishedOrdersDisp)
    }

    private fun loadPendingOrders() {
        // This is read before the request, because the doOnNext below overwrites paginationInfo.
        // After a response with nextPage 2 it is false on the next call, so nothing is pruned.
        // Once the last page returns a null nextPage, the following call starts over as a first
        // page.
        val isFirstPageRequest = paginationInfo.nextPage == null
        val loadOrdersLogin = orderInteractor.getPendingOrders(paginationInfo.nextPage, this)
            .doOnNext { response ->
                paginationInfo = PaginationModel(response.nextPage, response.previousPage)
            }
            .map { response -> response.results }
            .doOnNext { ordersResult -> deltaInsertOrders(ordersResult, isFirstPageRequest) }
            .doOnNext { ordersResult -> saveOrdersTimes(ordersResult) }
            .doOnComplete {
                pagesData.postValue(pagesMap)
                // This sees the nextPage stored by the first doOnNext, so loading more is offered
                // only while the server reports another page. On error this step is skipped and
                // the error is only printed.
                toggleLoadMoreAvailability(paginationInfo.nextPage != null)
            }
            .subscribe({ response ->

            }, { error ->
                error.printStackTrace()
            })
        compositeDisposable.add(loadOrdersLogin)
    }

    /**
     * Merges the fetched page into pagesMap in place so existing keys keep their insertion order;
     * only the first page removes orders it no longer lists. Key -1 is never removed or replaced.
     */
    private fun deltaInsertOrders(orderModels: List<OrderItemModel>, isFirstPageRequest: Boolean) {
        // Удаление старых текущих заказв
        if (isFirstPageRequest) {
            // For example, with keys -1, 5 and 7 and a first page holding ids 7 and 9, 5 is
            // removed here, 7 is refreshed below and 9 is appended, which leaves -1, 7, 9.
            pagesMap.entries.removeAll { entry ->
                entry.key != -1 && orderModels.none { it.id == entry.key }
            }
        }

        // Обновление, если есть
        pagesMap.entries.forEach {
            Log.d(HomeVM::class.java.name, "deltaInsertOrders update: ${it.key}")
            val orderItemModel = orderModels
                .firstOrNull  { o -> o.id!! == it.key }
            if (it.key != -1 && orderItemModel != null) {
                it.setValue(HomePendingOrderScreenPage(orderItemModel))
            }
        }

        // Добавление новых
        orderModels.forEach {
            if (!pagesMap.containsKey(it.id)) {
                pagesMap[it.id!!] = HomePendingOrderScreenPage(it)
            }
        }
    }

    fun updateHomeOrdersCountBadge(count: Int) {
        resultHelper.homeOrdersCountBadge.onNext(count)
    }

    fun toDishes() {
        resultHelper.homeSwitchEnabled.onNext(false)
    }

    private fun saveOrdersTimes(orderModels: List<OrderItemModel>) {
        val orderTimeItemList = ArrayList<OrderTimeItem>()
        // Builds one (id, byTime) pair for each order of the fetched page only and hands them to
        // the pendingOrdersTime preference as one OrdersTimesPref.
        orderModels.map { orderTimeItemList.add(OrderTimeItem(it.id, it.byTime)) }
        prefsManager.pendingOrdersTime().set(OrdersTimesPref(orderTimeItemList))
    }

}

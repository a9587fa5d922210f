/*
 * Loads paginated order lists from the server and rebuilds a basket from a past order, all as Rx
 * streams. Each network method calls the API, retries, converts the Retrofit response into a
 * RequestResult and passes any Error to the optional handler. It then ends the stream at the first
 * non-Success result, so only successful data flows on. getHistoryOrders narrows getOrders to
 * finished and paid orders. reorderHistoryOrder replaces the local basket when the server returns
 * a basket id.
 */
package ru.welratec.lunchbox.data.interactors

import io.reactivex.Flowable
import io.reactivex.Observable
import ru.welratec.lunchbox.data.managers.BasketManager
import ru.welratec.lunchbox.data.managers.OrderManager
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.UserManager
import ru.welratec.lunchbox.data.mappers.interfaces.IOrderModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IOrderStatusModelMapper
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.ext.retrofitResponseToResult
import ru.welratec.lunchbox.ext.retryOnError
import ru.welratec.lunchbox.server.ApiLunchBox
import ru.welratec.lunchbox.server.base.RequestErrorHandler
import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.server.enums.OrderStatusRespEnum
import ru.welratec.lunchbox.server.request.order.reorder.ReOrderReq
import ru.welratec.lunchbox.server.response.pagination.PaginationResp

class OrderHistoryInteractor(
    private val api: ApiLunchBox,
    private val prefsManager: PrefsManager,
    private val userManager: UserManager,
    private val orderManager: OrderManager,
    private val basketManager: BasketManager,
    private val orderModelMapper: IOrderModelMapper,
    private val orderStatusModelMapper: IOrderStatusModelMapper,
) {

    /**
     * Because takeWhile completes the stream on the first Error, subscribers see normal completion
     * after the handler runs, not onError. The Success cast in the next map holds only because of
     * that filter. Each raw result is mapped through orderModelMapper, and the next and previous
     * page links are kept unchanged.
     */
    fun getOrders(
        pageNumber: Int?,
        statusList: List<Int>?,
        exceptStatusList: List<Int>?,
        errorHandler: RequestErrorHandler?,
    ): Flowable<PaginationResp<OrderItemModel>> = api
        .getOrders(pageNumber, statusList = statusList, exceptStatusList = exceptStatusList)
        .retryOnError()
        .retrofitResponseToResult()
        .doOnNext { if (it is RequestResult.Error) errorHandler?.processError(it) }
        .takeWhile { it is RequestResult.Success }
        .map { (it as RequestResult.Success).data }
        .map { dataResp ->
            PaginationResp(
                dataResp.results.map { orderModelMapper.mapFrom(it) },
                dataResp.nextPage,
                dataResp.previousPage
            )
        }

    fun getHistoryOrders(
        pageNumber: Int?,
        errorHandler: RequestErrorHandler?,
    ): Flowable<PaginationResp<OrderItemModel>> {
        // Only FINISHED and PAID orders are requested, by their statusId, and exceptStatusList is
        // left null.
        val statusList = arrayListOf(
            OrderStatusRespEnum.FINISHED, OrderStatusRespEnum.PAID
        ).map { orderStatus -> orderStatus.statusId }

        // The extra map rebuilds an equal PaginationResp from the same three fields.
        return getOrders(pageNumber, statusList.toMutableList(), null, errorHandler)
            .map { dataResp ->
                PaginationResp(
                    dataResp.results,
                    dataResp.nextPage,
                    dataResp.previousPage
                )
            }
    }

    /**
     * Emits true when the server returned a basket id and the local basket was replaced, and false
     * otherwise.
     */
    fun reorderHistoryOrder(
        orderId: Int,
        errorHandler: RequestErrorHandler?,
    ): Observable<Boolean> = api
        .reOrderByOrderId(orderId, ReOrderReq())
        .retryOnError()
        .retrofitResponseToResult()
        .doOnNext { if (it is RequestResult.Error) errorHandler?.processError(it) }
        .takeWhile { it is RequestResult.Success }
        .map { (it as RequestResult.Success).data }
        .doOnNext { resp ->
            if (resp.basketId != null) {
                // The basket is cleared before the new id is stored, so the id is set last.
                basketManager.clearBasket()
                basketManager.setBasketId(resp.basketId)
            }
        }
        .map { resp -> (resp.basketId != null) }

}

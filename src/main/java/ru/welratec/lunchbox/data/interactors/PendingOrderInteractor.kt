/*
 * Wraps the order endpoints of the lunch box API in RxJava streams and adds polling on top of
 * them. Each single-request method retries the call, converts the Retrofit response to a
 * RequestResult, reports any Error to the optional handler, and then ends the stream at the first
 * non-success, so callers only ever see data. The polling methods repeat those requests on an 800
 * ms timer. openOrderBox chains the open-box request into that polling until the order finishes.
 */
package ru.welratec.lunchbox.data.interactors

import io.reactivex.Observable
import ru.welratec.lunchbox.data.managers.OrderManager
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.UserManager
import ru.welratec.lunchbox.data.mappers.interfaces.IOrderModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IOrderStatusModelMapper
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.data.models.classes.order.OrderStatusModel
import ru.welratec.lunchbox.data.models.enums.OrderStatus
import ru.welratec.lunchbox.ext.retrofitResponseToResult
import ru.welratec.lunchbox.ext.retryOnError
import ru.welratec.lunchbox.server.ApiLunchBox
import ru.welratec.lunchbox.server.base.RequestErrorHandler
import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.server.request.order.openbox.OrderOpenBoxReq
import ru.welratec.lunchbox.server.request.order.pickup.OrderPickupReq
import ru.welratec.lunchbox.server.response.order.OrderResp
import ru.welratec.lunchbox.server.response.order.OrderStatusResp
import ru.welratec.lunchbox.server.response.order.openbox.OrderOpenBoxResp
import ru.welratec.lunchbox.server.response.order.pickup.OrderPickupResp
import java.util.concurrent.TimeUnit

class PendingOrderInteractor(private val api: ApiLunchBox,
                             private val prefsManager: PrefsManager,
                             private val userManager: UserManager,
                             private val orderManager: OrderManager,
                             private val orderModelMapper: IOrderModelMapper,
                             private val orderStatusModelMapper: IOrderStatusModelMapper) {

    /**
     * Emits the mapped status for each successful result. It completes normally, not with onError,
     * at the first RequestResult.Error.
     */
    fun getOrderStatusFromServer(orderId: Int, errorHandler: RequestErrorHandler?): Observable<OrderStatusModel> {
        return api.getOrderStatus(orderId)
                .retryOnError()
                .retrofitResponseToResult()
                .doOnNext {
                    // The handler runs before takeWhile drops the error, so the caller still
                    // learns of a failure that the stream then hides by completing. A null handler
                    // leaves errors silent.
                    if (it is RequestResult.Error) errorHandler?.processError(it)
                }
                .takeWhile { it is RequestResult.Success<*> }
                .map { (it as RequestResult.Success<OrderStatusResp>).data }
                .map { orderStatusModelMapper.mapFrom(it) }
    }

    fun getOrderById(orderId: Int, errorHandler: RequestErrorHandler?): Observable<OrderItemModel> {
        return api.getOrderById(orderId)
                .retryOnError()
                .retrofitResponseToResult()
                .doOnNext {
                    if (it is RequestResult.Error) errorHandler?.processError(it)
                }
                .takeWhile { it is RequestResult.Success<*> }
                .map { (it as RequestResult.Success<OrderResp>).data }
                .map { orderModelMapper.mapFrom(it) }
    }

    /**
     * Unlike the two fetches, the pickup response is passed through unmapped. The request body is
     * a new, empty OrderPickupReq.
     */
    fun sendOrderPickupStatus(orderId: Int, errorHandler: RequestErrorHandler?): Observable<OrderPickupResp> {
        return api.setOrderPickupStatus(orderId, OrderPickupReq())
                .retryOnError()
                .retrofitResponseToResult()
                .doOnNext {
                    if (it is RequestResult.Error) errorHandler?.processError(it)
                }
                .takeWhile { it is RequestResult.Success<*> }
                .map { (it as RequestResult.Success<OrderPickupResp>).data }
    }

    fun sendOrderOpenBox(orderId: Int, errorHandler: RequestErrorHandler?): Observable<OrderOpenBoxResp> {
        return api.setOrderOpenBoxStatus(orderId, OrderOpenBoxReq())
                .retryOnError()
                .retrofitResponseToResult()
                .doOnNext {
                    if (it is RequestResult.Error) errorHandler?.processError(it)
                }
                .takeWhile { it is RequestResult.Success<*> }
                .map { (it as RequestResult.Success<OrderOpenBoxResp>).data }
    }

    fun openOrderBox(orderId: Int, errorHandler: RequestErrorHandler?): Observable<OrderItemModel> {
        // Polling starts only after a successful open-box response, once per emitted response.
        return sendOrderOpenBox(orderId, errorHandler)
                .flatMap {
                    subscribeToOrderModel(orderId, errorHandler)
                }
                .takeUntil {
                    // takeUntil emits the matching item before it completes, so the subscriber
                    // receives the FINISHED model itself and the polling is then disposed. If the
                    // order never reaches FINISHED, polling runs until the subscriber disposes.
                    it.status == OrderStatus.FINISHED
                }
    }

    fun subscribeToOrderStatus(orderId: Int, errorHandler: RequestErrorHandler?): Observable<OrderStatus> {
        // startWith(1L) fires the first request at once instead of after 800 ms; its value is
        // ignored. Because flatMap does not wait, a request slower than 800 ms overlaps the next
        // one, and answers can arrive out of order.
        return Observable.interval(800, TimeUnit.MILLISECONDS)
                .startWith(1L)
                .flatMap { getOrderStatusFromServer(orderId, errorHandler) }
                .map { it.status }
    }

    /**
     * A failed fetch only completes its own inner stream, so the interval keeps polling after
     * errors.
     */
    fun subscribeToOrderModel(orderId: Int, errorHandler: RequestErrorHandler?): Observable<OrderItemModel> {
        return Observable.interval(800, TimeUnit.MILLISECONDS)
                .startWith(1L)
                .flatMap { getOrderById(orderId, errorHandler) }
    }

}

/*
 * Re-emits an in-stock basket response; otherwise fires the callback and returns a server reload,
 * reading the basket id from the basket manager on each call.
 */
package ru.welratec.lunchbox.data.interactors

import io.reactivex.Observable
import io.reactivex.ObservableSource
import ru.welratec.lunchbox.server.base.RequestErrorHandler
import ru.welratec.lunchbox.server.response.basket.BasketResponse

internal class ReorderBasketAvailabilityCheck(
    private val stockAvailCallBack: () -> Unit,
    private val interactor: BasketInteractor,
    private val errorHandler: RequestErrorHandler
) : (BasketResponse) -> ObservableSource<out BasketResponse> {

    override fun invoke(basketResponse: BasketResponse): ObservableSource<out BasketResponse> {
        return if (basketResponse.inStockAvailable) {
            Observable.just(basketResponse)
        } else {
            stockAvailCallBack()
            // A null id throws NullPointerException here, after the callback has already run.
            return interactor.loadUpdatedBasketFromServer(interactor.basketManager.getBasketId()!!, errorHandler)
        }
    }

}

/*
 * Maps a basket response to an observable source: the response is either re-emitted unchanged or
 * replaced by a server reload for the basket id fixed at construction.
 */
package ru.welratec.lunchbox.data.interactors

import io.reactivex.Observable
import io.reactivex.ObservableSource
import ru.welratec.lunchbox.server.base.RequestErrorHandler
import ru.welratec.lunchbox.server.response.basket.BasketResponse

/**
 * Отдаёт корзину как есть, если товары в наличии; иначе вызывает [stockAvailCallBack]
 * и загружает обновлённую корзину с сервера.
 */
internal class BasketAvailabilityCheck(
    private val stockAvailCallBack: () -> Unit,
    private val interactor: BasketInteractor,
    private val basketId: String,
    private val errorHandler: RequestErrorHandler
) : (BasketResponse) -> ObservableSource<out BasketResponse> {

    override fun invoke(basketResp: BasketResponse): ObservableSource<out BasketResponse> {
        // When true, the incoming response becomes a single-item source and no request is made.
        return if (basketResp.inStockAvailable) {
            Observable.just(basketResp)
        } else {
            // The callback runs synchronously, before the reload source is even created.
            stockAvailCallBack()
            return interactor.loadUpdatedBasketFromServer(basketId, errorHandler)
        }
    }

}

/*
 * Turns a Unit trigger into a basket reload from the server, reading the current basket id from
 * the interactor's basket manager on each call.
 */
package ru.welratec.lunchbox.data.interactors

import io.reactivex.ObservableSource
import ru.welratec.lunchbox.server.base.RequestErrorHandler
import ru.welratec.lunchbox.server.response.basket.BasketResponse

internal class RefetchBasket(
    private val interactor: BasketInteractor,
    private val errorHandler: RequestErrorHandler
) : (Unit) -> ObservableSource<out BasketResponse> {

    override fun invoke(unit: Unit): ObservableSource<out BasketResponse> {
        // A null basket id makes !! throw NullPointerException before any request.
        return interactor.getBasketFromServer(interactor.basketManager.getBasketId()!!, errorHandler)
    }

}

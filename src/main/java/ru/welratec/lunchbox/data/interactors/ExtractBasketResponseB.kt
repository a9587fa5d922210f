/*
 * Returns the data of a successful basket result; any other result type makes the cast throw
 * ClassCastException.
 */
package ru.welratec.lunchbox.data.interactors

import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.server.response.basket.BasketResponse

internal object ExtractBasketResponseB : (RequestResult<BasketResponse>) -> BasketResponse {

    override fun invoke(result: RequestResult<BasketResponse>): BasketResponse {
        return (result as RequestResult.Success).data
    }

}

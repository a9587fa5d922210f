/*
 * Unwraps the data of a basket request result; the cast throws ClassCastException for any result
 * that is not a Success.
 */
package ru.welratec.lunchbox.data.interactors

import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.server.response.basket.BasketResponse

internal object BasketResponseExtractor : (RequestResult<BasketResponse>) -> BasketResponse {

    override fun invoke(it: RequestResult<BasketResponse>) =
        (it as RequestResult.Success).data
}

/*
 * Tests whether a basket request result is a Success, giving false for Error and any other
 * subtype.
 */
package ru.welratec.lunchbox.data.interactors

import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.server.response.basket.BasketResponse

internal object IsSuccessfulBasketResult : (RequestResult<BasketResponse>) -> Boolean {

    override fun invoke(it: RequestResult<BasketResponse>) =
        it is RequestResult.Success
}

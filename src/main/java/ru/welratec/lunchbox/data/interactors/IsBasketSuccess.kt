/*
 * Predicate true only for RequestResult.Success, so error results can be filtered out before the
 * data is unwrapped.
 */
package ru.welratec.lunchbox.data.interactors

import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.server.response.basket.BasketResponse

internal object IsBasketSuccess : (RequestResult<BasketResponse>) -> Boolean {

    override fun invoke(result: RequestResult<BasketResponse>): Boolean {
        return result is RequestResult.Success
    }

}

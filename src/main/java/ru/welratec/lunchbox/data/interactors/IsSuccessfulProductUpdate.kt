/*
 * Tests whether a product update request result is a Success, so any other result, including
 * Error, gives false.
 */
package ru.welratec.lunchbox.data.interactors

import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.server.response.basket.ProductUpdatedResp

internal object IsSuccessfulProductUpdate : (RequestResult<ProductUpdatedResp>) -> Boolean {

    override fun invoke(it: RequestResult<ProductUpdatedResp>) =
        it is RequestResult.Success
}

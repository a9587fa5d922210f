/*
 * Unwraps the data of a product update result; the cast throws ClassCastException for any result
 * that is not a Success.
 */
package ru.welratec.lunchbox.data.interactors

import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.server.response.basket.ProductUpdatedResp

internal object ProductUpdatedExtractor : (RequestResult<ProductUpdatedResp>) -> ProductUpdatedResp {

    override fun invoke(it: RequestResult<ProductUpdatedResp>) =
        (it as RequestResult.Success).data
}

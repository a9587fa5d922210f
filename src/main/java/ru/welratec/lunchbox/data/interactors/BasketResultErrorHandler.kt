/*
 * Passes a failed basket request to an optional error handler and does nothing for any other
 * result.
 */
package ru.welratec.lunchbox.data.interactors

import ru.welratec.lunchbox.server.base.RequestErrorHandler
import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.server.response.basket.BasketResponse

internal class BasketResultErrorHandler(
    private val errorHandler: RequestErrorHandler?
) : (RequestResult<BasketResponse>) -> Unit {

    override fun invoke(result: RequestResult<BasketResponse>) {
        // A Success result is ignored, and with a null handler errors are dropped too.
        if (result is RequestResult.Error) {
            errorHandler?.processError(result)
        }
    }
}

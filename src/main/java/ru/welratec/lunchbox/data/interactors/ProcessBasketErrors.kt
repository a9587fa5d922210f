/*
 * Side-effect step that passes error basket results to an optional handler.
 */
package ru.welratec.lunchbox.data.interactors

import ru.welratec.lunchbox.server.base.RequestErrorHandler
import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.server.response.basket.BasketResponse

internal class ProcessBasketErrors(
    private val errorHandler: RequestErrorHandler?
) : (RequestResult<BasketResponse>) -> Unit {

    override fun invoke(result: RequestResult<BasketResponse>) {
        // Success results are ignored; with a null handler, errors are dropped without any effect.
        if (result is RequestResult.Error) {
            errorHandler?.processError(result)
        }
    }

}

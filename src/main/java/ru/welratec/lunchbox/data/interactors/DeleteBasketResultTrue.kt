/*
 * Maps any delete request result, success or error, to true; the result is never inspected.
 */
package ru.welratec.lunchbox.data.interactors

import okhttp3.ResponseBody
import ru.welratec.lunchbox.server.base.RequestResult

internal object DeleteBasketResultTrue : (RequestResult<out ResponseBody>) -> Boolean {

    override fun invoke(result: RequestResult<out ResponseBody>): Boolean {
        return true
    }

}

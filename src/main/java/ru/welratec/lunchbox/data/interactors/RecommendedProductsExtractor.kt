/*
 * Unwraps the product list from a recommended products result.
 */
package ru.welratec.lunchbox.data.interactors

import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.server.response.CategoryResp

internal object RecommendedProductsExtractor :
    (RequestResult<out List<CategoryResp.ProductResp>>) -> List<CategoryResp.ProductResp> {

    /**
     * The generic argument is not checked at runtime, hence the suppression; a result that is not
     * Success throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: RequestResult<out List<CategoryResp.ProductResp>>): List<CategoryResp.ProductResp> {
        return (result as RequestResult.Success<List<CategoryResp.ProductResp>>).data
    }

}

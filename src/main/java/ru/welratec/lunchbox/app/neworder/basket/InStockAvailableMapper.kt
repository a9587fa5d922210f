package ru.welratec.lunchbox.app.neworder.basket

import ru.welratec.lunchbox.server.response.basket.BasketResponse

/**
 * Extracts the nullable inStockAvailable value from a basket response, passing null through.
 */
object InStockAvailableMapper: (BasketResponse) -> Boolean? {
    override fun invoke(response: BasketResponse): Boolean? = response.inStockAvailable
}

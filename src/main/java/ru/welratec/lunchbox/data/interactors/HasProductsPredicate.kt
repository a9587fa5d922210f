/*
 * Is true only when the basket response's product list is neither null nor empty.
 */
package ru.welratec.lunchbox.data.interactors

import ru.welratec.lunchbox.server.response.basket.BasketResponse

internal object HasProductsPredicate : (BasketResponse) -> Boolean {

    override fun invoke(it: BasketResponse) =
        !it.products.isNullOrEmpty()
}

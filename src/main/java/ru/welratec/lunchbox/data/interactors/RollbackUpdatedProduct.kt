/*
 * Asks the interactor to roll back a product's local quantity using values from the extra and its
 * updated model.
 */
package ru.welratec.lunchbox.data.interactors

import ru.welratec.lunchbox.data.models.classes.ProductUpdatedExtra

internal class RollbackUpdatedProduct(
    private val interactor: BasketInteractor
) : (ProductUpdatedExtra) -> Unit {

    override fun invoke(extra: ProductUpdatedExtra) {
        // A null updated quantity makes !! throw NullPointerException; a null subtotal is passed
        // as 0f.
        interactor.rollbackLocalQuantityIfNeeded(
            extra.productId,
            extra.productUpdatedModel.quantity!!,
            extra.initialLocalQuantity,
            extra.productUpdatedModel.subtotalSum ?: 0f
        )
    }

}

/*
 * Asks the interactor to roll back a product's local quantity from the extra's id, initial count
 * and updated model.
 */
package ru.welratec.lunchbox.data.interactors

import ru.welratec.lunchbox.data.models.classes.ProductUpdatedExtra

internal class RollbackUpdatedQuantity(
    private val interactor: BasketInteractor
) : (ProductUpdatedExtra) -> Unit {

    override fun invoke(extra: ProductUpdatedExtra) {
        // A null updated quantity is passed as 0 instead of throwing, and a null subtotal as 0f.
        interactor.rollbackLocalQuantityIfNeeded(
            extra.productId,
            extra.productUpdatedModel.quantity ?: 0,
            extra.initialLocalQuantity,
            extra.productUpdatedModel.subtotalSum ?: 0f
        )
    }

}

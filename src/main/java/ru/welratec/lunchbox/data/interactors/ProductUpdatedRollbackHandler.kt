/*
 * Asks the basket interactor to roll back an updated product's local quantity if needed, then
 * updates the basket total sum.
 */
package ru.welratec.lunchbox.data.interactors

import ru.welratec.lunchbox.data.models.classes.ProductUpdatedExtra

internal class ProductUpdatedRollbackHandler(
    private val basketInteractor: BasketInteractor
) : (ProductUpdatedExtra) -> Unit {

    override fun invoke(extra: ProductUpdatedExtra) {
        // A null quantity is passed as 0 and a null subtotal as 0f.
        basketInteractor.rollbackLocalQuantityIfNeeded(
            extra.productId,
            extra.productUpdatedModel.quantity ?: 0,
            extra.initialLocalQuantity,
            extra.productUpdatedModel.subtotalSum ?: 0f
        )
        // Here the raw subtotalSum is passed, so it may be null.
        basketInteractor.basketManager.updateTotalSum(extra.productUpdatedModel.subtotalSum)
    }
}

/*
 * Hands back the same list reference typed as Iterable, with no copy, so later changes to a
 * mutable backing list show through.
 */
package ru.welratec.lunchbox.data.interactors

import ru.welratec.lunchbox.data.models.classes.ProductUpdatedExtra

internal object AsIterable : (List<ProductUpdatedExtra>) -> Iterable<ProductUpdatedExtra> {

    override fun invoke(list: List<ProductUpdatedExtra>): Iterable<ProductUpdatedExtra> {
        return list
    }

}

/*
 * Adds each given extra to the end of the caller's mutable list, changing that list in place
 * rather than building a new one.
 */
package ru.welratec.lunchbox.data.interactors

import ru.welratec.lunchbox.data.models.classes.ProductUpdatedExtra

internal object AppendUpdatedExtra : (MutableList<ProductUpdatedExtra>, ProductUpdatedExtra) -> Unit {

    override fun invoke(
        updatedExtras: MutableList<ProductUpdatedExtra>,
        extra: ProductUpdatedExtra
    ) {
        updatedExtras.add(extra)
    }

}

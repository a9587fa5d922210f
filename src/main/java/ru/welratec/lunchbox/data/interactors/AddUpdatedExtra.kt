/*
 * Appends an extra to a caller-supplied mutable list, changing that list in place.
 */
package ru.welratec.lunchbox.data.interactors

import ru.welratec.lunchbox.data.models.classes.ProductUpdatedExtra

internal object AddUpdatedExtra : (MutableList<ProductUpdatedExtra>, ProductUpdatedExtra) -> Unit {

    override fun invoke(
        list: MutableList<ProductUpdatedExtra>,
        extra: ProductUpdatedExtra
    ) {
        // Duplicates are kept; nothing is checked or removed.
        list.add(extra)
    }

}

/*
 * Builds a ProductUpdatedExtra from an update model and the two Ints of the pair captured at
 * construction, passed in pair order.
 */
package ru.welratec.lunchbox.data.interactors

import kotlin.Pair
import ru.welratec.lunchbox.data.models.classes.ProductUpdatedExtra
import ru.welratec.lunchbox.data.models.classes.ProductUpdatedModel

internal class BuildUpdatedExtraFromCounts(private val pair: Pair<Int, Int>) :
    (ProductUpdatedModel) -> ProductUpdatedExtra {

    override fun invoke(model: ProductUpdatedModel) =
        ProductUpdatedExtra(model, pair.first, pair.second)

}

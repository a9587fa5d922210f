/*
 * Maps the composition model one step further into a serializable view model with the same four
 * nullable fields, for one item or a list.
 */
package ru.welratec.lunchbox.data.models.classes.catalog.products.composition

import java.io.Serializable

data class CatalogProductCompositionItemViewModel(
    var id: Int? = null,
    var title: String? = null,
    var unit: String? = null,
    var value: String? = null
) : Serializable {

    companion object {
        /**
         * Builds a new instance each call, so reassigning its fields leaves the source model
         * unchanged.
         */
        fun convert(response: CatalogProductCompositionItemModel) =
            CatalogProductCompositionItemViewModel().apply {
                id = response.id
                title = response.title
                unit = response.unit
                value = response.value
            }

        fun convert(response: List<CatalogProductCompositionItemModel>) =
            response.map { convert(it) }
    }
}

/*
 * Copies composition entries field by field from the server response type into a serializable
 * model, either for one entry or for a whole list.
 */
package ru.welratec.lunchbox.data.models.classes.catalog.products.composition

import java.io.Serializable

import ru.welratec.lunchbox.server.response.menu.products.ProductCompositionResp

data class CatalogProductCompositionItemModel(
    var id: Int? = null,
    var title: String? = null,
    var unit: String? = null,
    var value: String? = null
) : Serializable {

    companion object {
        fun convert(response: ProductCompositionResp) = CatalogProductCompositionItemModel().apply {
            id = response.id
            title = response.title
            unit = response.unit
            value = response.value
        }

        /**
         * Keeps the list's order and size, sending each element through the single-item convert.
         */
        fun convert(response: List<ProductCompositionResp>) =
            response.map { convert(it) }
    }
}

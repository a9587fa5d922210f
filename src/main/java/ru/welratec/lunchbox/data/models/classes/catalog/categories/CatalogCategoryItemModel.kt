/*
 * Maps server category responses, singly or as a list, into serializable models, converting the
 * nested icons through CatalogCategoryItemIconsModel.
 */
package ru.welratec.lunchbox.data.models.classes.catalog.categories

import java.io.Serializable

import ru.welratec.lunchbox.server.response.menu.categories.CatalogCategoryResp

data class CatalogCategoryItemModel(
    var icons: CatalogCategoryItemIconsModel? = null,
    var id: Int? = null,
    var selectedColor: String? = null,
    var title: String? = null,
) : Serializable {

    companion object {
        fun convert(response: CatalogCategoryResp): CatalogCategoryItemModel =
            CatalogCategoryItemModel().apply {
                // A null icon block skips conversion, so icons stays null.
                response.icons?.let {
                    this.icons = CatalogCategoryItemIconsModel.convert(it)
                }
                this.title = response.title
                this.id = response.id
                this.selectedColor = response.selectedColor
            }

        /**
         * Maps each element through the single-item convert, keeping order; an empty list gives an
         * empty list.
         */
        fun convert(response: List<CatalogCategoryResp>): List<CatalogCategoryItemModel> =
            response.map { convert(it) }
    }
}

/*
 * Turns category models into list-item view models that implement IListItem, adding a selection
 * flag the models lack.
 */
package ru.welratec.lunchbox.data.models.classes.catalog.categories

import java.io.Serializable

import ru.welratec.lunchbox.data.models.intefaces.IListItem

data class CatalogCategoryItemViewModel(
    var icons: CatalogCategoryItemIconsModel? = null,
    var id: Int? = null,
    var title: String? = null,
    var selectedColor: String? = null,
    var selectedFlag: Boolean = false,
): Serializable, IListItem {

    companion object {
        /**
         * Copies icons by reference, plus title, id and colour; selectedFlag is never set here, so
         * it starts false.
         */
        fun convert(model: CatalogCategoryItemModel): CatalogCategoryItemViewModel =
            CatalogCategoryItemViewModel().apply {
                model.icons?.let {
                    this.icons = it
                }
                this.title = model.title
                this.id = model.id
                this.selectedColor = model.selectedColor
            }

        /**
         * Converts each model in order; empty input gives empty output.
         */
        fun convert(models: List<CatalogCategoryItemModel>): List<CatalogCategoryItemViewModel> =
            models.map { convert(it) }
    }
}

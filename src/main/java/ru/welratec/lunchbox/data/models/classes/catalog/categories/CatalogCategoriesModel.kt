/*
 * Holds a serializable list of category items, empty by default.
 */
package ru.welratec.lunchbox.data.models.classes.catalog.categories

import java.io.Serializable

data class CatalogCategoriesModel(
    var data: List<CatalogCategoryItemModel> = listOf(),
) : Serializable

/*
 * Serializable holder of five optional icon strings, filled in from a server response.
 */
package ru.welratec.lunchbox.data.models.classes.catalog.categories

import java.io.Serializable

import ru.welratec.lunchbox.server.response.menu.categories.CatalogCategoryIconsResp

data class CatalogCategoryItemIconsModel(
    var x1: String? = null,
    var x1_5: String? = null,
    var x2: String? = null,
    var x3: String? = null,
    var x4: String? = null,
) : Serializable {

    companion object {
        /**
         * Builds a fresh model and copies each response field across unchanged, so nulls stay
         * null; the response's x15 goes into x1_5.
         */
        fun convert(response: CatalogCategoryIconsResp): CatalogCategoryItemIconsModel =
            CatalogCategoryItemIconsModel().apply {
                this.x1 = response.x1
                this.x1_5 = response.x15
                this.x2 = response.x2
                this.x3 = response.x3
                this.x4 = response.x4
            }
    }
}

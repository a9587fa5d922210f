/*
 * Maps a catalog category response into a CatalogCategoryItemModel by copying its id, title and
 * selected colour and converting its icon set.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.ICatalogCategoryMapper
import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemIconsModel
import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemModel
import ru.welratec.lunchbox.server.response.menu.categories.CatalogCategoryResp

class CatalogCategoryModelMapper: ICatalogCategoryMapper {

    override fun mapFrom(from: CatalogCategoryResp): CatalogCategoryItemModel {
        val model = CatalogCategoryItemModel()
        with(from) {
            model.id = id
            model.title = title
            // icons is asserted non-null with !!. A category response without icons therefore
            // throws a NullPointerException instead of producing a model. The icon model itself is
            // built by CatalogCategoryItemIconsModel.convert.
            model.icons = CatalogCategoryItemIconsModel.convert(icons!!)
            model.selectedColor = selectedColor
        }
        return model
    }
}

/*
 * Maps a category response into a CategoryModel and hands each contained product to the injected
 * ProductModelMapper.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.CategoryModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.ProductModelMapper
import ru.welratec.lunchbox.data.models.classes.CategoryModel
import ru.welratec.lunchbox.server.response.CategoryResp

class CategoryModelMapperImp(
    private val productModelMapper: ProductModelMapper
) : CategoryModelMapper {
    override fun mapFrom(from: CategoryResp): CategoryModel {
        with(from) {
            // Products are mapped in their original order, one model per response entry. An empty
            // products list yields an empty list.
            return CategoryModel(id = id, title = title, orientation = orientation,
                isAction = isAction, products = products.map(productModelMapper::mapFrom))
        }
    }
}

/*
 * Binds EntityMapper to converting CategoryResp.ProductResp into CategoryModel.ProductModel, and
 * IBasketProductItemMapper reads the same source type.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.CategoryModel
import ru.welratec.lunchbox.server.response.CategoryResp

interface ProductModelMapper : EntityMapper<CategoryResp.ProductResp, CategoryModel.ProductModel>

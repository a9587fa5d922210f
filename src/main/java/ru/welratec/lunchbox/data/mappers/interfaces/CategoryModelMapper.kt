/*
 * Binds the EntityMapper contract to converting a CategoryResp server response into a
 * CategoryModel.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.CategoryModel
import ru.welratec.lunchbox.server.response.CategoryResp

interface CategoryModelMapper : EntityMapper<CategoryResp, CategoryModel>

/*
 * Specializes EntityMapper so that one CatalogCategoryResp from the menu response becomes one
 * CatalogCategoryItemModel through mapFrom.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemModel
import ru.welratec.lunchbox.server.response.menu.categories.CatalogCategoryResp

interface ICatalogCategoryMapper : EntityMapper<CatalogCategoryResp, CatalogCategoryItemModel>

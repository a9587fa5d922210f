/*
 * Specializes EntityMapper so that a ProductItemResp from the menu products response maps to one
 * CatalogProductItemModel.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductItemModel
import ru.welratec.lunchbox.server.response.menu.products.ProductItemResp

interface IProductItemMapper : EntityMapper<ProductItemResp, CatalogProductItemModel>

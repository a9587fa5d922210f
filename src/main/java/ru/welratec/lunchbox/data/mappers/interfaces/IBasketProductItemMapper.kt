/*
 * Fixes EntityMapper to map CategoryResp.ProductResp to BasketProductItemModel, and
 * BasketProductItemModelMapper supplies the field-by-field implementation.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketProductItemModel
import ru.welratec.lunchbox.server.response.CategoryResp

interface IBasketProductItemMapper : EntityMapper<CategoryResp.ProductResp, BasketProductItemModel>

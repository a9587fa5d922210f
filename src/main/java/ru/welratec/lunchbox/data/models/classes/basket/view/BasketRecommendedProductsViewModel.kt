/*
 * Wraps a list of CatalogProductMenuItemViewModel entries in one serializable IListItem, so the
 * whole set of recommendations travels as a single item.
 */
package ru.welratec.lunchbox.data.models.classes.basket.view

import java.io.Serializable

import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductMenuItemViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem

data class BasketRecommendedProductsViewModel(
    var recommendedProducts: List<CatalogProductMenuItemViewModel> = emptyList()
) : Serializable, IListItem

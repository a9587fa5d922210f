/*
 * Gathers a basket screen's totals, bonus percent, product rows and recommended products. Every
 * field has a default, so BasketScreenModel() gives empty lists and a BasketTotalInfoViewModel
 * built from 0, 0f and false.
 */
package ru.welratec.lunchbox.data.models.classes.basket

import ru.welratec.lunchbox.data.models.classes.CategoryModel
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketProductItemModel
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketTotalInfoViewModel

data class BasketScreenModel(
    var basketTotalInfo: BasketTotalInfoViewModel = BasketTotalInfoViewModel(0, 0f, false),
    var bonusPercent: Int = 0,
    var basketItems: List<BasketProductItemModel> = emptyList(),
    var recommendedProducts: List<CategoryModel.ProductModel> = emptyList()
)

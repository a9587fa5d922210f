package ru.welratec.lunchbox.data.models.classes.basket

import ru.welratec.lunchbox.data.models.enums.BasketItemType

/**
 * Класс представления данных о товаре в корзине
 */
data class ProductBasketItemModel(
    override val basketItemId: Int,
    override var basketItemCount: Int,
    override var basketItemType: BasketItemType = BasketItemType.PRODUCT
) : BasketItemClass() {

    /**
     * Реализация увеличения количества единиц по товару
     */
    override fun incrementCount(): Unit = run { basketItemCount++ }

    /**
     * Реализация уменьшения количества единиц по товару
     */
    override fun decrementCount(): Unit = run { basketItemCount-- }

}

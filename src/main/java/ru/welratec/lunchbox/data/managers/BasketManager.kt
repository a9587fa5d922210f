package ru.welratec.lunchbox.data.managers

import ru.welratec.lunchbox.data.models.classes.basket.ProductBasketItemModel

class BasketManager(private val prefs: PrefsManager) {

  /**
   * Every change goes through this one model and is then written back whole to prefs by
   * updateBasketInCache.
   */
  val basketModel = prefs.basketModel

  /**
   * Increases product by [productId] count and updates basket in cache
   *
   * @return product count int after increasing
   */
  fun incrementProductCount(productId: Int): Int {
    // A product already in the basket has its count raised; otherwise it is added with count 1, so
    // the first tap yields 1.
    if (basketModel.containsItem(productId)) {
      basketModel.incrementItemCount(productId)
    } else {
      addItemToBasket(productId, 1)
    }
    updateBasketInCache()
    return basketModel.getItemCount(productId)
  }

  fun isCreatedByQrBasket(): Boolean = basketModel.isCreatedByQrProducts

  fun setIsCreatedByQrBasket(flag: Boolean) {
    basketModel.isCreatedByQrProducts = flag
  }

  /**
   * Gets product count by [productId]
   */
  fun getProductCount(productId: Int): Int {
    return basketModel.getItemCount(productId)
  }

  /**
   * Decreases product by [productId] count and updates basket in cache
   *
   * @return product count int after decreasing
   */
  fun decrementProductCount(productId: Int): Int {
    basketModel.decrementItemCount(productId)
    updateBasketInCache()
    return basketModel.getItemCount(productId)
  }

  /**
   * Removes product by [productId]
   */
  fun removeProduct(productId: Int): Boolean {
    basketModel.removeItem(productId)
    updateBasketInCache()
    return true
  }

  /**
   * Clears basket items and basketId for start a new session
   */
  fun clearBasket() {
    // Dropping the id before clearing items makes hasBasketId false afterwards, so the next
    // session starts a new basket.
    basketModel.basketId = null
    clearBasketItemsAndTotalSum()
  }

  /**
   * Clears basket items and totalSum and updates [basketModel] in cache
   */
  fun clearBasketItemsAndTotalSum() {
    basketModel.basketItems.clear()
    basketModel.basketTotal = 0f
    updateBasketInCache()
  }

  /**
   * This does not write to the cache; callers must persist it themselves, as incrementProductCount
   * does.
   */
  fun addItemToBasket(productId: Int, count: Int) {
    basketModel.addItem(ProductBasketItemModel(productId, count))
  }

  /**
   * Null and an empty string both count as having no basket id.
   */
  fun hasBasketId() = basketModel.basketId?.isNotEmpty() == true

  fun getBasketId() = basketModel.basketId

  fun setBasketId(basketId: String) {
    basketModel.basketId = basketId
    updateBasketInCache()
  }

  /**
   * A null total is ignored and leaves the stored total and cache unchanged.
   */
  fun updateTotalSum(totalSum: Float?) {
    if (totalSum != null) {
      basketModel.basketTotal = totalSum
      updateBasketInCache()
    }
  }

  fun updateBonusPercent(percent: Int?) {
    if (percent != null) {
      basketModel.bonusPercent = percent
      updateBasketInCache()
    }
  }

  /**
   * Remove then add replaces any existing entry, so the product ends up with exactly one entry at
   * the given count.
   */
  fun updateProductCount(productId: Int, count: Int) {
    basketModel.removeItem(productId)
    basketModel.addItem(ProductBasketItemModel(productId, count))
    updateBasketInCache()
  }

  private fun updateBasketInCache() {
    prefs.basketModel = basketModel
  }
}

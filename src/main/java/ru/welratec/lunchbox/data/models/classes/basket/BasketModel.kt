/*
 * Serializable basket with its id, total, bonus percent and a map of items keyed by item id. Each
 * mutator checks the key first and returns false when nothing changed.
 */
package ru.welratec.lunchbox.data.models.classes.basket

import java.io.Serializable

import ru.welratec.lunchbox.data.models.intefaces.IBasketItem

data class BasketModel(
    var basketId: String? = null,
    var basketTotal: Float? = null,
    var bonusPercent: Int? = null,
    var basketItems: MutableMap<Int, BasketItemClass> = mutableMapOf(),
    var isCreatedByQrProducts: Boolean = false
) : Serializable{
    fun incrementItemCount(itemId: Int): Boolean{
        if(containsItem(itemId)) {
            basketItems[itemId]!!.incrementCount()
            return true
        }
        return false
    }

    /**
     * The non-null assertion holds because containsItem was just checked. For example, a count of
     * 2 becomes 1, while a count of 1 removes the entry instead of reaching 0.
     */
    fun decrementItemCount(itemId: Int): Boolean{
        if(containsItem(itemId)) {
             val item = itemById(itemId)!!
            if(item.count > 1) {
                item.decrementCount()
                return true
            }else{
                return removeItem(itemId)
            }
        }
        return false
    }

    /**
     * An entry with the same id is never replaced. The call returns false and leaves the map
     * unchanged.
     */
    fun addItem(basketItem: BasketItemClass): Boolean {
        if (containsItem(basketItem.id)) {
            return false
        }
        basketItems[basketItem.id] = basketItem
        return true
    }

    fun removeItem(itemId: Int): Boolean {
        if (containsItem(itemId)) {
            basketItems.remove(itemId)
            return true
        }
        return false
    }

    fun getItemCount(itemId: Int): Int{
        if(containsItem(itemId)) return basketItems[itemId]!!.count
        return 0
    }

    fun containsItem(itemId: Int): Boolean = basketItems.containsKey(itemId)

    fun itemById(itemId: Int): IBasketItem? = basketItems[itemId]

    /**
     * Sums the counts of all entries. For example, counts 2 and 3 give 5, and an empty map gives
     * 0.
     */
    fun getTotalItemsCount(): Int{
        var count = 0
        basketItems.forEach { (_, item) ->
            count += item.count
        }
        return count
    }

    fun getBasketItems(): List<BasketItemClass>{
        return basketItems.values.toList()
    }

}

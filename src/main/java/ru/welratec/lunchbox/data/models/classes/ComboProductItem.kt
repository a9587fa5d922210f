/*
 * Serializable list item for a combo product, built from a product detail's relative model by the
 * companion convert function.
 */
package ru.welratec.lunchbox.data.models.classes

import java.io.Serializable

import ru.welratec.lunchbox.data.models.intefaces.IListItem

/**+ Модель данных Комбо */

class ComboProductItem(
    val id: Long,
    val isActive: Boolean,
    val title: String,
    val logo: String?,
    val image: String?,
    val description: String,
    val cookingTime: Int,
    val basePrice: Double,
    val actionPrice: Double?,
    val stockCount: Int
) : Serializable, IListItem {
    companion object {
        /**
         * Copies the relative model's ten fields one to one, in constructor order, into a new item
         * and returns it typed as IListItem.
         */
        fun convert(model: ProductDetailModel.RelativeModel): IListItem {
            return ComboProductItem(
                model.id,
                model.isActive,
                model.title,
                model.logo,
                model.image,
                model.description,
                model.cookingTime,
                model.basePrice,
                model.actionPrice,
                model.stockCount
            )
        }
    }
}

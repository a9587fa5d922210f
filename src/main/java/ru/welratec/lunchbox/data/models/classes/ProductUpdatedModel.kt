/*
 * Holds a product update by string id, where sum and quantity may be absent and the bonus defaults
 * to zero.
 */
package ru.welratec.lunchbox.data.models.classes

data class ProductUpdatedModel(
    val id: String,
    val subtotalSum: Float? = null,
    val quantity: Int? = null,
    val bonusPercent: Int = 0
)

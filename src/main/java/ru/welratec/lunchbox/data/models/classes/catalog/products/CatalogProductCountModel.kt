/*
 * Holds a serializable item count, starting at zero, with its text form.
 */
package ru.welratec.lunchbox.data.models.classes.catalog.products

import java.io.Serializable

data class CatalogProductCountModel(
    var count: Int = 0
) : Serializable {
    fun countText(): String = count.toString()
}

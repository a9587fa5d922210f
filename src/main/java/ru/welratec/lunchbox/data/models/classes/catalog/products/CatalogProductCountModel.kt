package ru.welratec.lunchbox.data.models.classes.catalog.products

data class CatalogProductCountModel(
    var count: Int = 0
) {
    /**
     * For example, a count of 3 gives "3"; the default gives "0".
     */
    fun countText(): String = count.toString()
}

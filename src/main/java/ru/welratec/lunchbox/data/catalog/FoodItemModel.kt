/*
 * Holds a guid and name; as a data class, equality and hashing compare both.
 */
package ru.welratec.lunchbox.data.catalog

data class FoodItemModel(
    val guid: String,
    val name: String
)

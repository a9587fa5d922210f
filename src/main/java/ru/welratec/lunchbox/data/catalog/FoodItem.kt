/*
 * Room entity: a catalog food item stored by guid with its name.
 */
package ru.welratec.lunchbox.data.catalog

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FoodItem(
    @PrimaryKey val guid: String,
    val name: String
)

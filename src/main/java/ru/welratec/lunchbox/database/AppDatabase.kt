/*
 * Room database with a single entity, FoodItem, reached through the foodItems DAO.
 */
package ru.welratec.lunchbox.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import ru.welratec.lunchbox.data.catalog.FoodItem
import ru.welratec.lunchbox.data.catalog.FoodItemDao

@Database(
    entities = [FoodItem::class],
    version = 1,
    exportSchema = false
)
/**
 * These converters apply to all fields of all entities and DAOs in this database.
 */
@TypeConverters(DatabaseTypeConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun foodItems(): FoodItemDao
}

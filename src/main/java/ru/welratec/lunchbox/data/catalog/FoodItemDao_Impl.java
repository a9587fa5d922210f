/*
 * Implements FoodItemDao by holding the given RoomDatabase in __db.
 */
package ru.welratec.lunchbox.data.catalog;

import androidx.room.RoomDatabase;

public final class FoodItemDao_Impl implements FoodItemDao {
  private final RoomDatabase __db;

  public FoodItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}

package ru.welratec.lunchbox.database

/**
 * FoodItem has no field of a non-primitive type yet, so there is nothing to convert.
 */
class DatabaseTypeConverters

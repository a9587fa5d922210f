/*
 * Declares an interface with no members, so implementers need add no methods.
 */
package ru.welratec.lunchbox.data.catalog

interface FoodItemDao

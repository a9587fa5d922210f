/*
 * Serializable menu category record whose catalogPosition defaults to null and isCurrent to false.
 */
package ru.welratec.lunchbox.data.models.classes

import java.io.Serializable

data class MenuCategory(
    val id: Long,
    val tittle: String,
    var catalogPosition: Int? = null,
    var isCurrent: Boolean = false
) : Serializable

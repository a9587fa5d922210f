/*
 * Restaurant address with id and title, usable as a list item and serializable.
 */
package ru.welratec.lunchbox.data.models.classes

import java.io.Serializable

import ru.welratec.lunchbox.data.models.intefaces.IListItem

data class RestaurantAddressItem(
    val id: Int,
    val address: String,
    val title: String
) : Serializable, IListItem

/*
 * Carries one pick-up flag, false by default, as a serializable list item.
 */
package ru.welratec.lunchbox.data.models.classes.basket.view

import java.io.Serializable

import ru.welratec.lunchbox.data.models.intefaces.IListItem

data class BasketServingChoiceViewModel(
    var pickUpFlag: Boolean = false
) : Serializable, IListItem

/*
 * An empty, serializable IListItem with no fields, so no instance carries any data.
 */
package ru.welratec.lunchbox.data.models.classes.profile.cards

import java.io.Serializable

import ru.welratec.lunchbox.data.models.intefaces.IListItem

class AddProfileCardViewModel : IListItem, Serializable

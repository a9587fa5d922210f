package ru.welratec.lunchbox.data.models.classes

import ru.welratec.lunchbox.data.models.intefaces.IListItem

/**
 * Title row shown above the combo products.
 */
class ComboProductTitleItem(val title: String) : IListItem

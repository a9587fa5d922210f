/*
 * Review option data, where title and rating default to null when absent.
 */
package ru.welratec.lunchbox.data.models.classes

data class ReviewOptionModel(
    val id: Int,
    var title: String? = null,
    val rating: Int? = null
)

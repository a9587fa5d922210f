/*
 * Mutable pair of next and previous page numbers, where either may be null.
 */
package ru.welratec.lunchbox.data.models.classes

class PaginationModel(
    var nextPage: Int?,
    var previousPage: Int?
)

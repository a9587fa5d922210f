/*
 * Holds one page of results plus the next and previous page numbers; results default to an empty
 * list.
 */
package ru.welratec.lunchbox.server.response.pagination

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationResp<T>(
    @field:Json(name = "results")
    var results: List<T> = listOf(),

    @field:Json(name = "next")
    var nextPage: Int?,

    @field:Json(name = "previous")
    var previousPage: Int?
)

/*
 * Sticker with a numeric id, a title and an image that may be null.
 */
package ru.welratec.lunchbox.data.models.classes

import java.io.Serializable

data class StickerModel(
    val id: Long,
    val title: String,
    val image: String?
) : Serializable

/*
 * Maps a sticker server response to its model.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.StickerModelMapper
import ru.welratec.lunchbox.data.models.classes.StickerModel
import ru.welratec.lunchbox.server.response.StickerResp

class StickerModelMapperImp() : StickerModelMapper {
    /**
     * Only the image gets a fallback: a missing image becomes an empty string.
     */
    override fun mapFrom(from: StickerResp) = StickerModel(
        id = from.id,
        title = from.title,
        image = from.image ?: ""
    )
}

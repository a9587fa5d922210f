/*
 * Maps a review option server response to its model.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.ReviewOptionModelMapper
import ru.welratec.lunchbox.data.models.classes.ReviewOptionModel
import ru.welratec.lunchbox.server.response.ReviewOptionResp

class ReviewOptionModelMapperImp() : ReviewOptionModelMapper {
    /**
     * id, title and rating are copied one to one, with no defaults or conversion.
     */
    override fun mapFrom(from: ReviewOptionResp) = ReviewOptionModel(
        id = from.id,
        title = from.title,
        rating = from.rating
    )
}

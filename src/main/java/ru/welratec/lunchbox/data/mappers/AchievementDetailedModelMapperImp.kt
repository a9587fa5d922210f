/*
 * Converts a detailed achievement response from the server into an AchievementDetailedModel. It
 * copies every field one to one, including the main image and its two sized variants, and applies
 * no checks or defaults.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.AchievementDetailedModelMapper
import ru.welratec.lunchbox.data.models.classes.AchievementDetailedModel
import ru.welratec.lunchbox.server.response.AchievementDetailedResp

class AchievementDetailedModelMapperImp : AchievementDetailedModelMapper {

    override fun mapFrom(from: AchievementDetailedResp) =
        AchievementDetailedModel(
            id = from.id,
            title = from.title,
            description = from.description,
            image = from.image,
            image_62 = from.image_62,
            image_200 = from.image_200
        )
}

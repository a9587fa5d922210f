/*
 * Copies an achievement response into a new AchievementModel.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.IAchievementMapper
import ru.welratec.lunchbox.data.models.classes.profile.AchievementModel
import ru.welratec.lunchbox.server.response.profile.AchievementResp

class AchievementModelMapper: IAchievementMapper {

    /**
     * The model is created with its no-argument constructor and filled inside apply, which returns
     * that same instance as the result. Any fields not set here keep their defaults.
     */
    override fun mapFrom(from: AchievementResp)= AchievementModel().apply {
        this.id = from.id
        this.title = from.title
        this.image = from.image
        this.description = from.description
    }
}

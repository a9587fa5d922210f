/*
 * Narrows the generic mapper contract to converting an AchievementResp from the profile response
 * into an AchievementModel.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.profile.AchievementModel
import ru.welratec.lunchbox.server.response.profile.AchievementResp

interface IAchievementMapper : EntityMapper<AchievementResp, AchievementModel>

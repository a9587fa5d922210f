/*
 * Fixes the generic mapper contract so that an AchievementDetailedResp server response maps to an
 * AchievementDetailedModel.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.AchievementDetailedModel
import ru.welratec.lunchbox.server.response.AchievementDetailedResp

interface AchievementDetailedModelMapper : EntityMapper<AchievementDetailedResp, AchievementDetailedModel>

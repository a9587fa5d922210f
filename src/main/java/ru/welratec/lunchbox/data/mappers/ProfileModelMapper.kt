/*
 * Builds the profile model from the server response and hands each earned achievement to the
 * injected achievement mapper. The profile starts empty and is filled in place.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.IAchievementMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IProfileMapper
import ru.welratec.lunchbox.data.models.classes.profile.ProfileModel
import ru.welratec.lunchbox.server.response.profile.ProfileResp

class ProfileModelMapper constructor(
    val achievementModelMapper: IAchievementMapper
) : IProfileMapper {
    override fun mapFrom(from: ProfileResp): ProfileModel {
        return ProfileModel().apply {
            firstName = from.firstName
            phone = from.phone
            bonusPoints = from.bonusPoints
            // A missing promo code becomes an empty string, and a missing registration flag
            // becomes false.
            promoCode = from.promoСode ?: ""
            fullyRegistered = from.fullyRegistered ?: false
            // A null achievement list gives an empty list; otherwise each entry is mapped in
            // order, one model per entry.
            earnedAchievements = (from.achievements ?: listOf())
                .map {
                    achievementModelMapper.mapFrom(it)
                }
        }
    }
}

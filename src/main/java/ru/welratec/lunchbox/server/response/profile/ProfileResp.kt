/*
 * Models the user profile response: name parts, phone, registration state, promo code and
 * achievements. Every field is nullable except bonusPoints, which the adapter needs present and
 * non-null to build the object.
 */
package ru.welratec.lunchbox.server.response.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileResp(
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "fully_registered") val fullyRegistered: Boolean?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "patronymic") val patronymic: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "bonus_points") val bonusPoints: Float,
    @Json(name = "promo_code") val promoСode: String?,
    @Json(name = "achievements") val achievements: List<AchievementResp>?,
    @Json(name = "registration_stage") val registrationStage: Int?
)

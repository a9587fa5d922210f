/*
 * Holds profile data with a default for every field: zero bonus points, an empty promoCode, not
 * fully registered and no achievements list.
 */
package ru.welratec.lunchbox.data.models.classes.profile

data class ProfileModel(
            var firstName: String? = null,
            var phone: String? = null,
            var bonusPoints: Float = 0f,
            var promoCode: String = "",
            var fullyRegistered: Boolean = false,
            var earnedAchievements: List<AchievementModel>? = null) {

}

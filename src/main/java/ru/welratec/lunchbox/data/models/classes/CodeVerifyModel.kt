/*
 * Pairs a token, empty unless given, with a required profile.
 */
package ru.welratec.lunchbox.data.models.classes

import ru.welratec.lunchbox.data.models.classes.profile.ProfileModel

data class CodeVerifyModel(
    val token: String = "",
    val profile: ProfileModel
)

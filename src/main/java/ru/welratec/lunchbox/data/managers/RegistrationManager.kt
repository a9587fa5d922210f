/*
 * Holds a token and profile in memory, null until a caller sets them.
 */
package ru.welratec.lunchbox.data.managers

import ru.welratec.lunchbox.data.models.classes.profile.ProfileModel

class RegistrationManager {

    var userInfo: UserInfoModel? = null

    class UserInfoModel(var token: String, var userProfile: ProfileModel)

}

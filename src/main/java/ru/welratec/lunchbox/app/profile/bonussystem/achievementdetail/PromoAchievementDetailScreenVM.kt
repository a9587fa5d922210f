/*
 * View model for the achievement detail screen: it receives one fixed achievement and exposes it
 * through LiveData.
 */
package ru.welratec.lunchbox.app.profile.bonussystem.achievementdetail

import androidx.lifecycle.MutableLiveData

import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.listeners.ResultHelper
import ru.welratec.lunchbox.data.models.classes.profile.AchievementModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class PromoAchievementDetailScreenVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val resultHelper: ResultHelper,
    val achievementModel: AchievementModel
) : BaseViewModel() {

    val achievementViewModel: MutableLiveData<AchievementModel> = MutableLiveData()

    init {
        // postValue hands the value to the main thread, so observers get the achievement
        // asynchronously rather than during construction.
        achievementViewModel.postValue(achievementModel)
    }

}

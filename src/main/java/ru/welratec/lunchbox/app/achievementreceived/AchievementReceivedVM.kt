/*
 * Loads one achievement's details for display and sends a finish event to the router on back.
 * Results reach observers through LiveData, and the subscription is held in the base class's
 * disposable set.
 */
package ru.welratec.lunchbox.app.achievementreceived

import androidx.lifecycle.MutableLiveData

import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.UserInteractor
import ru.welratec.lunchbox.data.models.classes.AchievementDetailedModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class AchievementReceivedVM(private val coordinatorRouter: CoordinatorRouter, private val userInteractor: UserInteractor) : BaseViewModel() {
    val achievementDetailed = MutableLiveData<AchievementDetailedModel>()

    fun loadAchievementDetailed(id: Int) {
        // The loading state starts on subscribe and stops after success or error; postValue allows
        // delivery from a background thread, and on error the previous value stays.
        compositeDisposable.add(
            userInteractor.getAchievementDetailed(id, this)
                .doOnSubscribe { startLoading() }
                .doAfterTerminate { stopLoading() }
                .subscribe(
                    { achievementDetailed.postValue(it) },
                    { it.printStackTrace() }
                )
        )
    }

    fun backButton() {
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }
}

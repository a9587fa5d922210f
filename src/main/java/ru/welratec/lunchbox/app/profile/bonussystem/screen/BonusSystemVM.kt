/*
 * A view model for a bonus screen that loads the user profile and the full achievement list
 * together, then posts the bonus points, the promo code and an ordered achievement list to
 * LiveData. Subscriptions go into the base compositeDisposable. Entering a promo code subscribes
 * to the input result, which reloads everything on each emission, and then opens the input screen.
 * Other actions send route events through the coordinator router.
 */
package ru.welratec.lunchbox.app.profile.bonussystem.screen

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.UserInteractor
import ru.welratec.lunchbox.data.listeners.ResultHelper
import ru.welratec.lunchbox.data.models.classes.profile.AchievementModel
import ru.welratec.lunchbox.data.models.classes.profile.ProfileModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.util.livedata.LiveEvent

class BonusSystemVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val userInteractor: UserInteractor,
    private val resultHelper: ResultHelper
) : BaseViewModel() {

    val bonusAmount = MutableLiveData<Int>()
    val userPromoCode = MutableLiveData<String>()
    val achievements = MutableLiveData<List<AchievementModel>>()

    val promoCodeCopy = LiveEvent<String>()

    init {
        loadProfileWithAchievements()
    }

    /**
     * Each call adds a new subscription. For every combined emission, both doOnNext steps run,
     * profile fields first and then achievements.
     */
    private fun loadProfileWithAchievements() {
        compositeDisposable.add(
            LoadUserPromoModel()
                .doOnNext {
                    showUserProfilePromoData(it)
                }.doOnNext {
                    showAchievements(it)
                }.subscribe(
                    {
                    },
                    {
                    }
                )
        )
    }

    private fun showAchievements(userPromoModel: UserPromoModel?) {
        userPromoModel?.let {
            // A null earned list becomes empty, so every achievement stays in the locked part.
            val earnedAchievements = it.profileModel.earnedAchievements.orEmpty()
            val lockedAchievements = it.allAchievements.toMutableList()
            // Matching relies on AchievementModel equality. For example, all = [A, B, C] and
            // earned = [B] leaves [A, C] locked.
            lockedAchievements.removeAll(earnedAchievements)
            // map is used only for its side effect of flagging the profile's earned objects.
            earnedAchievements.map {
                it.earned = true
            }
            // Earned achievements go first, then the remaining locked ones
            val achievementList = arrayListOf<AchievementModel>()
            achievementList.addAll(earnedAchievements)
            achievementList.addAll(lockedAchievements)
            // postValue lets this run from whatever thread the source emits on.
            achievements.postValue(achievementList)
        }
    }

    private fun showUserProfilePromoData(userPromoModel: UserPromoModel?) {
        userPromoModel?.let {
            val profile = it.profileModel
            val bonusPoints = profile.bonusPoints.toInt()
            bonusAmount.postValue(bonusPoints)
            userPromoCode.postValue(profile.promoCode)
        }
    }

    private fun LoadUserPromoModel(): Observable<UserPromoModel> {
        // combineLatest waits until both sources have emitted once, then emits again whenever
        // either one emits, pairing it with the other's latest value.
        return Observable.combineLatest(loadUserProfile(), loadAchievements(),
            { profileModel, allAchievemnets ->
                UserPromoModel(profileModel, allAchievemnets)
            })
    }

    private fun loadAchievements() = userInteractor.getAchievements(this@BonusSystemVM)

    /**
     * Converted with toObservable so it can be combined with the achievements stream.
     */
    private fun loadUserProfile() = userInteractor.getUserProfile(this@BonusSystemVM).toObservable()

    fun achievementClicked(achievementModel: AchievementModel) {
        coordinatorRouter.sendEvent(RootEvents.OpenPromoAchievementDetailScreen(achievementModel))
    }

    fun copyPromoCode() {
        // Posts null if the profile has not loaded yet.
        promoCodeCopy.postValue(userPromoCode.value)
    }

    fun enterPromocode() {
        // Every call adds another subscription, and each emission of promoCodeInputResult triggers
        // a full reload.
        compositeDisposable.add(
            resultHelper.promoCodeInputResult
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    loadProfileWithAchievements()
                }
        )
        coordinatorRouter.sendEvent(RootEvents.OpenPromoCodeInputScreen)
    }

    fun onInvalidToken() {
        coordinatorRouter.sendEvent(RootEvents.OpenProfileLogin)
    }

    /**
     * Pairs one profile with the complete achievement list for a single combined emission.
     */
    internal data class UserPromoModel(
        val profileModel: ProfileModel,
        val allAchievements: List<AchievementModel>
    )
}

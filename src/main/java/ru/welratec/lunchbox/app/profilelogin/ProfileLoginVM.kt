/*
 * Drives the profile screen shown before login: button actions become router events, and changing
 * restaurant runs as a chain that loads restaurants, opens the chooser and waits for its result
 * through ResultHelper. A chosen restaurant lands in selectedRestaurant. If the basket is empty
 * the change is applied at once; otherwise restaurantChanged asks the view to confirm, and the
 * view then calls changeRestaurant. Subscriptions are added to compositeDisposable, so they end
 * with the view model.
 */
package ru.welratec.lunchbox.app.profilelogin

import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.SerialDisposable
import ru.welratec.lunchbox.app.profile.screen.ProfileVM
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.BasketInteractor
import ru.welratec.lunchbox.data.interactors.SummaryInfoInteractor
import ru.welratec.lunchbox.data.listeners.ResultHelper
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.models.classes.AddressItem
import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantItemModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.util.livedata.LiveEvent

class ProfileLoginVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val summaryInfoInteractor: SummaryInfoInteractor,
    private val basketInteractor: BasketInteractor,
    private val prefsManager: PrefsManager,
    private val resultHelper: ResultHelper
) : BaseViewModel() {

    /**
     * Holds the address text of the saved restaurant and is set only from saveSelectedRestaurant.
     * It uses postValue, so it can be written from a background thread.
     */
    val restaurantAddress = MutableLiveData<String>()

    /**
     * Posted true only when a chosen restaurant meets a non-empty basket, and the view answers it
     * with a confirmation dialog.
     */
    val restaurantChanged = LiveEvent<Boolean>()

    /**
     * Reading this before a chooser result has arrived throws
     * UninitializedPropertyAccessException, so changeRestaurant relies on openRestaurantChooser
     * having delivered a result first.
     */
    lateinit var selectedRestaurant: AddressItem

    /**
     * Because it is registered in compositeDisposable, the chooser subscription it holds is
     * disposed with the view model as well as when set replaces it.
     */
    private val chooserResultDisposable = SerialDisposable().also { compositeDisposable.add(it) }

    fun closeButton() {
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }

    fun login() {
        coordinatorRouter.sendEvent(RootEvents.OpenAuth)
    }

    fun showAboutApp() {
        coordinatorRouter.sendEvent(RootEvents.OpenAboutApp)
    }

    /**
     * Clears the basket first and saves selectedRestaurant only after the clear succeeds, so the
     * stored restaurant never points at a basket built for another one. Errors from the clear
     * are logged.
     */
    fun changeRestaurant() {
        val disp = clearBasket()
            .doOnSuccess {
                saveSelectedRestaurant(selectedRestaurant)
            }
            .subscribe({ }, { Log.e(ProfileLoginVM::class.java.name, "clearBasket", it) })
        compositeDisposable.add(disp)
    }

    /**
     * Writes both the id and a converted RestaurantItemModel to prefs, then reads the stored model
     * back to publish its address text.
     */
    private fun saveSelectedRestaurant(addressItem: AddressItem) {
        prefsManager.selectedRestaurantId = addressItem.id
        prefsManager.selectedRestaurant = RestaurantItemModel.convert(addressItem)
        Log.d(ProfileVM::class.java.name, "openRestaurantChooser: ${prefsManager.selectedRestaurant}")
        restaurantAddress.postValue(prefsManager.selectedRestaurant.addressText)
    }

    private fun clearBasket(): Single<Boolean> {
        return basketInteractor.clearBasket()
    }

    fun showRestaurantChooser() {
        loadAndOpenRestaurants()
    }

    /**
     * The doOnSubscribe and doOnTerminate calls bracket the loading indicator around the request.
     * Errors are only logged, so a failed load never opens the chooser.
     */
    fun loadAndOpenRestaurants() {
        val disp = summaryInfoInteractor
            .getRestaurants(this)
            .doOnSubscribe {
                startLoading()
            }
            .doOnTerminate {
                stopLoading()
            }
            .subscribe({ restaurants ->
                openRestaurantChooser(restaurants)
            }, { Log.e(ProfileLoginVM::class.java.name, "loadAndOpenRestaurants", it) })
        compositeDisposable.add(disp)
    }

    private fun openRestaurantChooser(restaurants: List<RestaurantItemModel>) {
        // Each call replaces the earlier subscription to the chooser result, so one result is
        // handled once.
        val disp = resultHelper.chooseRestaurantResult.subscribe {
            selectedRestaurant = it
            // A non-empty basket has to be confirmed by the user before it is cleared
            if (basketInteractor.basketModel.basketItems.isEmpty()) {
                changeRestaurant()
            } else {
                restaurantChanged.postValue(true)
            }
        }
        chooserResultDisposable.set(disp)

        // The chooser receives AddressItem values, and its result comes back as the AddressItem
        // stored in selectedRestaurant.
        coordinatorRouter.sendEvent(RootEvents.OpenRestaurantChooser(restaurants.map { AddressItem.convert(it) }))
    }
}

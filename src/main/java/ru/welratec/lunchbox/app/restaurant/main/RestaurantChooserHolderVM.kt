/*
 * Keeps the loaded restaurant list and the selected id for a chooser screen, and works out the
 * title shown for the current selection. Selections arrive from two places, the view through
 * restaurantChecked and the chooser result stream, and both post to the same id. Router events are
 * sent when the user goes back, confirms a restaurant, or opens the full chooser.
 */
package ru.welratec.lunchbox.app.restaurant.main

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.SummaryInfoInteractor
import ru.welratec.lunchbox.data.listeners.ResultHelper
import ru.welratec.lunchbox.data.models.classes.AddressItem
import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantItemModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class RestaurantChooserHolderVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val summaryInfoInteractor: SummaryInfoInteractor,
    private val resultHelper: ResultHelper
) : BaseViewModel() {
    val restaurantsList: MutableLiveData<List<RestaurantItemModel>> =
        MutableLiveData(listOf())
    // -1 means no restaurant is selected
    val selectedRestaurantId: MutableLiveData<Int?> = MutableLiveData(-1)
    /**
     * Finds the title in the current list. A selected id that is missing from the list gives an
     * empty string, and -1 gives the prompt text.
     */
    val selectedRestaurantName: LiveData<String> = Transformations.map(selectedRestaurantId) {
        if (it != -1) {
            restaurantsList.value?.find { item -> item.id == selectedRestaurantId.value }?.title ?: ""
        } else {
            "Выберите ресторан"
        }
    }

    override fun clearEvent() {
        super.clearEvent()
        Log.d(this::class.java.name, "clearEvent: ")
    }

    fun backButton() {
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }

    fun itemClicked() {
        // Sends the event only when an id is set and the loaded list contains it. Otherwise
        // nothing happens.
        if (selectedRestaurantId.value != -1) {
            restaurantsList.value?.find { item -> item.id == selectedRestaurantId.value }?.let {
                coordinatorRouter.sendEvent(
                    RootEvents.RestaurantSelectedEvent(AddressItem.convert(it))
                )
            }
        }
    }

    /**
     * A null id becomes -1. Example with 5 selected: (7, true) selects 7, (5, false) clears the
     * selection to -1, and (5, true) keeps 5. postValue applies the change later on the main
     * thread.
     */
    fun restaurantChecked(restaurantId: Int?, isChecked: Boolean) {
        val openedId = restaurantId ?: -1
        if (selectedRestaurantId.value == null || openedId != selectedRestaurantId.value) {
            selectedRestaurantId.postValue(openedId)
        } else {
            if (!isChecked) {
                selectedRestaurantId.postValue(-1)
            }
        }
    }

    fun loadRestaurants() {
        compositeDisposable.add(
            summaryInfoInteractor.getRestaurants(this)
                .doOnSubscribe { startLoading() }
                .doOnTerminate { stopLoading() }
                .subscribe {
                    restaurantsList.update(it)
                })
    }

    fun openRestaurantChooser() {
        // Subscribes before sending the open event, so a chosen restaurant is applied as a checked
        // selection.
        compositeDisposable.add(resultHelper.chooseRestaurantResult.subscribe {
            restaurantChecked(it.id, true)
        })
        coordinatorRouter.sendEvent(RootEvents.OpenRestaurantChooser(restaurantsList.value!!.map {
            AddressItem.convert(it)
        }))
    }
}

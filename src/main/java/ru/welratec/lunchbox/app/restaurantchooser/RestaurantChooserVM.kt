/*
 * Turns a restaurant pick into an event: the view model forwards the chosen AddressItem to the
 * shared ResultHelper, so code observing chooseRestaurantResult receives the selection.
 */
package ru.welratec.lunchbox.app.restaurantchooser

import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.listeners.ResultHelper
import ru.welratec.lunchbox.data.models.classes.AddressItem
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class RestaurantChooserVM(private val coordinatorRouter: CoordinatorRouter,
                          private val resultHelper: ResultHelper) : BaseViewModel() {

    fun itemClicked(restaurantItem: AddressItem) {
        resultHelper.chooseRestaurantResult.onNext(restaurantItem)
    }
}

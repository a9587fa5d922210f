/*
 * Handles the combo detail screen's close action by sending RootEvents.Finish through the injected
 * coordinator router, and keeps no state of its own.
 */
package ru.welratec.lunchbox.app.combodetailed

import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class ComboDetailedVM(private val coordinatorRouter: CoordinatorRouter) : BaseViewModel() {

    fun closeButton() {
        coordinatorRouter.sendEvent(RootEvents.Finish as CoordinatorEvent)
    }
}

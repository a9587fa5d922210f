/*
 * Acts as a pass-through link in the coordinator chain, so any handling of home-screen events
 * happens in the parent coordinator's consumer.
 */
package ru.welratec.lunchbox.app.home

import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.terrakok.cicerone.Router

/**
 * Coordinator of the home screen; forwards every event to the parent coordinator.
 */
class HomeCoordinator(
    private val navigationRouter: Router,
    private val parentCoordinatorRouter: CoordinatorRouter,
    private val prefs: PrefsManager
) : Coordinator {

    override fun consumeEvent(event: CoordinatorEvent) {
        // No filtering or transformation takes place, and events reach the parent in the order
        // they arrive here.
        parentCoordinatorRouter.sendEvent(event)
    }
}

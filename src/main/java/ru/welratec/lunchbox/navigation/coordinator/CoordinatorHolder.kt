package ru.welratec.lunchbox.navigation.coordinator

/**
 * Router handed to child screens; forwards each event to the coordinator currently set.
 * Events sent while no coordinator is set are dropped.
 */
class CoordinatorHolder : CoordinatorRouter {

    private var coordinator: Coordinator? = null

    fun setCoordinator(coordinator: Coordinator?) {
        this.coordinator = coordinator
    }

    fun removeCoordinator() {
        coordinator = null
    }

    override fun sendEvent(event: CoordinatorEvent) {
        coordinator?.consumeEvent(event)
    }
}

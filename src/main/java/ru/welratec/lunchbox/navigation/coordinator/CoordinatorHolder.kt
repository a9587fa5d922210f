package ru.welratec.lunchbox.navigation.coordinator

/**
 * Router handed to child screens; forwards each event to the coordinator currently set.
 * Events sent while no coordinator is set are kept and handed to the next one set
 * (a container asks for its first screen before it sets its coordinator).
 */
class CoordinatorHolder : CoordinatorRouter {

    private var coordinator: Coordinator? = null

    private val pending = mutableListOf<CoordinatorEvent>()

    fun setCoordinator(coordinator: Coordinator?) {
        this.coordinator = coordinator
        // Copy and clear first, so a handler that sends again cannot disturb this loop, and no
        // queued event is delivered twice.
        if (coordinator != null) pending.toList().also { pending.clear() }.forEach { coordinator.consumeEvent(it) }
    }

    fun removeCoordinator() {
        // Queued events are kept, and later ones queue again until the next coordinator is set.
        coordinator = null
    }

    override fun sendEvent(event: CoordinatorEvent) {
        val current = coordinator
        if (current != null) current.consumeEvent(event) else pending.add(event)
    }
}

package ru.welratec.lunchbox.navigation.coordinator

/**
 * Coordinator that ignores every event.
 */
class StubCoordinator : Coordinator {

    /**
     * Events are dropped, not queued, so setting this on a CoordinatorHolder drains its pending
     * events for good.
     */
    override fun consumeEvent(event: CoordinatorEvent) = Unit
}

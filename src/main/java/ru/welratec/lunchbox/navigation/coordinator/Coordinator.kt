package ru.welratec.lunchbox.navigation.coordinator

/**
 * Receives events through a CoordinatorHolder, which queues them until one is set.
 */
interface Coordinator {

    /**
     * Handles the event or passes it on to the parent router.
     */
    fun consumeEvent(event: CoordinatorEvent)
}

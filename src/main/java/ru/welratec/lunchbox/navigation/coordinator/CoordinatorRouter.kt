/*
 * Contract for sending events up; CoordinatorHolder implements it and passes each event to its
 * Coordinator.
 */
package ru.welratec.lunchbox.navigation.coordinator

interface CoordinatorRouter {

    fun sendEvent(event: CoordinatorEvent)
}

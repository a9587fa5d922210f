package ru.welratec.lunchbox.core.eventbus

/**
 * Posted when the server no longer accepts this app's API version.
 */
class InvalidApiVersionEvent

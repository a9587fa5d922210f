package ru.welratec.lunchbox.core.eventbus

/**
 * Posted when the server rejects the user's token.
 */
class InvalidTokenEvent

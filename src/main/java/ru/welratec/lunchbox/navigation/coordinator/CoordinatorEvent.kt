package ru.welratec.lunchbox.navigation.coordinator

/**
 * Base of every event a screen sends up the coordinator chain.
 */
abstract class CoordinatorEvent

package ru.welratec.lunchbox.core.unclassifiedcommonmodels.navigation

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

/**
 * Supplies the router that child screens send their events to.
 */
interface ParentRouterProvider {
    /**
     * Declared val, so callers cannot replace the router through this interface.
     */
    val parentRouter: CoordinatorRouter
}

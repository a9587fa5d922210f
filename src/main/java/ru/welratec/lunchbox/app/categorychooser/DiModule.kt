/*
 * Declares the category chooser's view-model binding, with the parent router passed in from the
 * view.
 */
package ru.welratec.lunchbox.app.categorychooser

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun categoryChooserDiModule(parentCoordinatorEvent: CoordinatorRouter) = Kodein.Module("categoryChooserDiModule") {
    // One view model per graph, created on first request. Its second argument comes from the graph
    // itself.
    bind<CategoryChooserVM>() with singleton {
        CategoryChooserVM(
            parentCoordinatorEvent,
            instance()
        )
    }
}

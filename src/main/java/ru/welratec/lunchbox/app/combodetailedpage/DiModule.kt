/*
 * Builds a Kodein module that binds the combo detail view model as a singleton built around the
 * passed parent coordinator router.
 */
package ru.welratec.lunchbox.app.combodetailedpage

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun comboDetailedPageDiModule(parentCoordinatorEven: CoordinatorRouter) = Kodein.Module("comboDetailedPageDiModule") {
    bind<ComboDetailedPageVM>() with singleton {
        // The other three constructor arguments are resolved by type from the container that
        // imports this module.
        ComboDetailedPageVM(parentCoordinatorEven, instance(), instance(), instance())
    }
}

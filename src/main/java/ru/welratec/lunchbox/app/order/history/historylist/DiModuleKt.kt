/*
 * Kodein module that creates one history list view model per container and shares the given router
 * with it.
 */
package ru.welratec.lunchbox.app.order.history.historylist

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun historyListDiModule(parentCoordinatorEvent: CoordinatorRouter) = Kodein.Module("historyListDiModule") {

	bind<OrderHistoryListVM>() with singleton {
		// Each instance() resolves by parameter type, so the enclosing container must supply all
		// four bindings.
		OrderHistoryListVM(
				parentCoordinatorEvent,
				instance(),
				instance(),
				instance(),
				instance()
		)
	}

}

/*
 * Kodein module that builds a single receipt screen view model and hands it the router supplied by
 * the caller.
 */
package ru.welratec.lunchbox.app.order.history.receipt

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun receiptScreenDiModule(parentCoordinatorEvent: CoordinatorRouter) = Kodein.Module("receiptScreenModule") {
	bind<ReceiptScreenVM>() with singleton { ReceiptScreenVM(parentCoordinatorEvent) }
}

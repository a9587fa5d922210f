/*
 * View model for the receipt screen that sends its back action to the supplied router.
 */
package ru.welratec.lunchbox.app.order.history.receipt

import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.server.base.RequestErrorHandler

class ReceiptScreenVM(
		private val coordinatorRouter: CoordinatorRouter
) : BaseViewModel(), RequestErrorHandler {

	fun openWebReceipt() {
		//TODO implement
	}

	/**
	 * Handles back by sending the root Finish event through the shared router.
	 */
	fun backButton() {
		coordinatorRouter.sendEvent(RootEvents.Finish)
	}
}

/*
 * View model for the order container whose back action sends RootEvents.Finish through the
 * coordinator router, while clearing events only writes a debug log.
 */
package ru.welratec.lunchbox.app.neworder.container

import android.util.Log
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class OrderContainerVM(private val coordinatorRouter: CoordinatorRouter) : BaseViewModel() {

    override fun clearEvent() {
        Log.d(this@OrderContainerVM::class.java.name, "clearEvent: ")
    }

    fun backButton() {
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }
}

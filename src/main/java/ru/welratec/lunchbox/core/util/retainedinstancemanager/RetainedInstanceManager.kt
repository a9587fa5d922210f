/*
 * The owner builds the instance only on the first bindKodein for its id; later calls return the
 * stored one. An owner that is not an IdProvider fails the cast with ClassCastException. Callbacks
 * registered by init drop an instance when the helper reports its owner gone.
 */
package ru.welratec.lunchbox.core.util.retainedinstancemanager

import android.app.Application

import ru.welratec.lunchbox.core.util.retainedinstancemanager.helpers.ActivityLifecycleHelper

/**
 * Keeps one instance per owner id; owners must also be IdProvider.
 */
class RetainedInstanceManager<T> {
    private val instances = mutableMapOf<String, T>()

    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(ActivityLifecycleHelper(this::remove, this::remove))
    }

    fun bindKodein(owner: IHasRetainedInstance<T>): T =
        instances.getOrPut((owner as IdProvider).getUuid()) { owner.createRetainedInstance() }

    private fun remove(owner: Any) {
        if (owner is IdProvider) {
            instances.remove(owner.getUuid())
        }
    }
}

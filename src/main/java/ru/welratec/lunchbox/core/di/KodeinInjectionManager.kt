/*
 * Process-wide holder of Kodein containers that delegates all work to one RetainedInstanceManager;
 * init hands it the Application, and bindKodein asks it for an owner's container.
 */
package ru.welratec.lunchbox.core.di

import android.app.Application

import org.kodein.di.Kodein

import ru.welratec.lunchbox.core.util.retainedinstancemanager.IHasRetainedInstance
import ru.welratec.lunchbox.core.util.retainedinstancemanager.RetainedInstanceManager

class KodeinInjectionManager {
    private val injectionManager = RetainedInstanceManager<Kodein>()

    fun init(app: Application) {
        injectionManager.init(app)
    }

    /**
     * The returned Kodein comes from the shared manager, so how it is kept for each owner is
     * decided there.
     */
    fun bindKodein(owner: IHasRetainedInstance<Kodein>): Kodein = injectionManager.bindKodein(owner)

    companion object {
        // Lets Java callers use KodeinInjectionManager.getInstance() directly instead of going
        // through Companion.
        @JvmStatic
        val instance = KodeinInjectionManager()
    }
}

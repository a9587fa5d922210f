package ru.welratec.kodeininjectionmanagerlibrary

import android.app.Application

import org.kodein.di.Kodein

import ru.welratec.lunchbox.core.util.retainedinstancemanager.helpers.ActivityLifecycleHelper

class InjectionManager {
    /**
     * Kodeins are keyed by the owner's key, so a recreated owner with the same key gets the stored
     * one back.
     */
    private val kodeinsStore = KodeinsStore()

    /**
     * Must run once in onCreate before any bindKodein call: registers the callbacks that drop the
     * Kodein of an activity or fragment destroyed for good.
     */
    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(ActivityLifecycleHelper(this::remove, this::remove))
    }

    /**
     * Returns the Kodein kept under the owner's key, creating and storing it on first call.
     */
    fun bindKodein(owner: IHasRetainedKodein): Kodein {
        // getRetainedKodein is only called on the first bind for a key; later owners get the
        // stored Kodein.
        if (!kodeinsStore.isExist(owner.getKodeinKey())) {
            kodeinsStore.add(owner.getKodeinKey(), owner.getRetainedKodein())
        }
        return kodeinsStore.get(owner.getKodeinKey())
    }

    /**
     * Owners that are not IHasRetainedKodein are ignored.
     */
    private fun remove(owner: Any) {
        if (owner is IHasRetainedKodein) {
            kodeinsStore.remove(owner.getKodeinKey())
        }
    }

    companion object {
        // One shared instance for the whole process, reachable from Java as a static.
        @JvmStatic
        val instance = InjectionManager()
    }
}

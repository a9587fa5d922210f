/*
 * Keeps Kodein containers in memory under string keys. Adding with an existing key replaces the
 * old container, and removing a missing key does nothing.
 */
package ru.welratec.kodeininjectionmanagerlibrary

import org.kodein.di.Kodein

import ru.welratec.kodeininjectionmanagerlibrary.exeptions.KodeinNotFoundException

class KodeinsStore {

    private val kodeinsForView = mutableMapOf<String, Kodein>()

    fun isExist(key: String): Boolean {
        return kodeinsForView.containsKey(key)
    }

    fun add(key: String, component: Kodein) {
        kodeinsForView[key] = component
    }

    fun get(key: String): Kodein {
        // A missing key throws rather than returning null, so callers check isExist first.
        return kodeinsForView[key] ?: throw KodeinNotFoundException()
    }

    fun remove(key: String) {
        kodeinsForView.remove(key)
    }
}

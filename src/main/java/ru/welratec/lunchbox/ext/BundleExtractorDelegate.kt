/*
 * Computes a property's value with the initializer on first read and caches it; a private EMPTY
 * sentinel marks "not yet computed", so a cached or assigned null is never recomputed.
 */
package ru.welratec.lunchbox.ext

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BundleExtractorDelegate<R, T : Any?>(
    private val initializer: (R) -> T
) : ReadWriteProperty<R, T> {

    private var value: Any? = EMPTY

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        this@BundleExtractorDelegate.value = value
    }

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (value == EMPTY) {
            value = initializer(thisRef)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    private object EMPTY
}

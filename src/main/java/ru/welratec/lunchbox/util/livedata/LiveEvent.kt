/*
 * A MutableLiveData that wraps each observer in a PendingObserver holding its own flag. setValue
 * raises every flag before dispatch, and a wrapper forwards only while its flag is up, then lowers
 * it. removeObserver accepts either the wrapper or the observer given to observe.
 */
package ru.welratec.lunchbox.util.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Delivers each value once to each observer registered before it was set; a new observer does
 * not get the last value again.
 */
class LiveEvent<T> : MutableLiveData<T>() {

    /**
     * Kept alongside LiveData's own registry so that setValue can reach every wrapper. A wrapper
     * added after a setValue starts with its flag down, so the replayed value is swallowed.
     */
    private val observers = mutableSetOf<PendingObserver<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val pendingObserver = PendingObserver(observer)
        observers.add(pendingObserver)
        super.observe(owner, pendingObserver)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // An observer registered twice has two wrappers, and all of them are removed.
        val wrappers = observers.filter { it === observer || it.wraps(observer) }
        observers.removeAll(wrappers)
        for (wrapper in wrappers) super.removeObserver(wrapper)
        super.removeObserver(observer)
    }

    override fun setValue(value: T?) {
        // postValue ends in setValue on the main thread, so posted values raise the flags as well.
        observers.forEach { it.pending = true }
        super.setValue(value)
    }

    private class PendingObserver<T>(private val observer: Observer<T>) : Observer<T> {
        var pending = false

        fun wraps(other: Observer<*>) = observer === other

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}

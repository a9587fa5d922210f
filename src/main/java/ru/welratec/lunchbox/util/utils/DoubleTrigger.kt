/*
 * Emits a pair whenever either source changes, taking the other source's current value, which is
 * null until that source has been set.
 */
package ru.welratec.lunchbox.util.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class DoubleTrigger<A, B>(a: LiveData<A>, b: LiveData<B>) : MediatorLiveData<Pair<A?, B?>>() {
    init {
        addSource(a) {
            value = it to b.value
        }
        addSource(b) {
            value = a.value to it
        }
    }
}

/*
 * Holds a data-binding observable and re-publishes the same instance to observers whenever any of
 * its properties changes, not only when the object is replaced.
 */
package ru.welratec.lunchbox.util.livedata

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData

class CustomMutableLiveData<T : BaseObservable> : MutableLiveData<T>() {

    override fun setValue(value: T) {
        super.setValue(value)
        value.addOnPropertyChangedCallback(callback)
    }

    internal var callback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Re-emits the current instance; LiveData requires setValue on the main thread, so
            // property changes must be raised there.
            setValue(value!!)
        }
    }

}

/*
 * Holds a single rating value for data binding, and notifies bound views each time that value is
 * assigned.
 */
package ru.welratec.lunchbox.data.models.classes.rating

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class RatingObservableModel : BaseObservable() {
    @get:Bindable
    var ratingValue: Float = 0f
        set(value) {
            field = value
            // data binding id of ratingValue
            notifyPropertyChanged(28)
        }
}

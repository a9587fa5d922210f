/*
 * Gives RatingBar's android:rating attribute two-way data binding. A setter writes the model value
 * into the view, and a listener adapter reports the user's changes to data binding. The
 * inverse-method declaration lets generated code read the value back through the view's rating
 * getter.
 */
package ru.welratec.lunchbox.ui.adapters.bindingadapters

import android.widget.RatingBar
import android.widget.RatingBar.OnRatingBarChangeListener
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

@InverseBindingMethods(
    InverseBindingMethod(
        type = RatingBar::class,
        attribute = "android:rating"
    )
)
object RatingBarBindingAdapter {

    @JvmStatic
    @BindingAdapter("android:rating")
    fun setRating(view: RatingBar, rating: Float) {
        // Обновляем рейтинг, только когда значение действительно изменилось
        if (view.rating != rating) {
            // Skipping equal values keeps the change listener from firing and data binding from
            // writing the same rating back in a loop.
            view.rating = rating
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["android:onRatingChanged", "android:ratingAttrChanged"],
        requireAll = false
    )
    fun setListeners(
        view: RatingBar,
        listener: OnRatingBarChangeListener?,
        ratingChange: InverseBindingListener?
    ) {
        // With no inverse listener, the caller's listener, which may be null, is installed as it
        // is.
        if (ratingChange == null) {
            view.onRatingBarChangeListener = listener
        } else {
            view.onRatingBarChangeListener =
                OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                    listener?.onRatingChanged(ratingBar, rating, fromUser)
                    // The user's listener runs first; onChange then makes data binding read the
                    // new rating into the model.
                    ratingChange.onChange()
                }
        }
    }
}

/*
 * Data binding adapters for the promo screens. One turns a bonus count into text built from a
 * string template and a plural word for the current locale. The other two choose between the
 * achievement's remote image and a local placeholder, then load it with Glide, cropped to a
 * circle. The two image adapters differ only in their attribute names and placeholder drawable.
 */
package ru.welratec.lunchbox.ui.adapters.bindingadapters

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.di.GlideApp

@BindingAdapter("promoBonusesCountText")
fun bindPromoBonusesCountTextAdapter(textView: TextView, bonusesCount: Int) {
    // getQuantityString picks the plural form from bonusesCount and also fills it in as the format
    // argument, so, for example, 1 and 5 can yield different words depending on the locale's
    // plural rules.
    val bonusPlurals =
        textView.resources.getQuantityString(R.plurals.plurals_points, bonusesCount, bonusesCount)

    // The bonus_points_count template receives two arguments in order: the number first, then the
    // plural word built above.
    textView.text = String.format(
        textView.resources.getString(R.string.bonus_points_count),
        bonusesCount, bonusPlurals
    )
}

@BindingAdapter("promoAchievementImage", "promoAchievementEarned")
fun bindPromoAchievementImageAdapter(imageView: ImageView, imageUrl: String, earnedFlag: Boolean) {
    // Only earned achievements show their own image; an empty URL starts no Glide request at all.
    if (earnedFlag) {
        if (imageUrl.isNotEmpty()) {
            GlideApp.with(imageView.context)
                .load(imageUrl)
                .circleCrop()
                .into(imageView)
        }
    } else {
        // An achievement that is not earned always gets the local placeholder, whatever the URL
        // holds.
        GlideApp.with(imageView.context)
            .load(R.drawable.question_image)
            .circleCrop()
            .into(imageView)
    }
}

@BindingAdapter("promoAchievementImageList", "promoAchievementEarnedList")
fun bindPromoAchievementImageListAdapter(imageView: ImageView, imageUrl: String, earnedFlag: Boolean) {
    if (earnedFlag) {
        if (imageUrl.isNotEmpty()) {
            GlideApp.with(imageView.context)
                .load(imageUrl)
                .circleCrop()
                .into(imageView)
        }
    } else {
        GlideApp.with(imageView.context)
            .load(R.drawable.question_1)
            .circleCrop()
            .into(imageView)
    }
}

/*
 * Binding adapters for promo action screens. They pick a card colour by list position, load list
 * images and load detail images with only the top corners rounded. Two adapters set position-based
 * rounded backgrounds, one on the card root and one on an image view. The image loaders do nothing
 * when the URL is null, and the list loader also does nothing when it is empty.
 */
package ru.welratec.lunchbox.ui.adapters.bindingadapters

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.di.GlideApp
import ru.welratec.lunchbox.ext.dpToPx

@BindingAdapter("promoActionBgAdapter")
fun bindPromoActionBgAdapter(rootView: View, position: Int) {
    // Position 6 gives 2 and the third colour. A negative position gives a negative remainder and
    // falls to the else branch.
    val bgColor: Int = when (position % 4) {
        0 -> R.color.card_color_first
        1 -> R.color.card_color_second
        2 -> R.color.card_color_third
        3 -> R.color.card_color_fourth
        4 -> R.color.card_color_fifth
        5 -> R.color.card_color_sixth
        else -> R.color.card_color_first
    }
    val color = ContextCompat.getColor(rootView.context, bgColor)
    rootView.background = GradientDrawable().apply {
        // The corner radius of 12 is in raw pixels, not dp.
        cornerRadius = 12f
        setColor(color)
    }
}

@BindingAdapter("promoActionsListImage")
fun bindPromoActionsListImageAdapter(imageView: ImageView, imageUrl: String?) {
    // A null or empty URL skips the load, so the view keeps its previous image.
    if (!imageUrl.isNullOrEmpty()) {
        GlideApp.with(imageView.context)
            .load(imageUrl)
            .into(imageView)
    }
}

@BindingAdapter("promoActionImage")
fun bindPromoActionImageAdapter(imageView: ImageView, imageUrl: String?) {
    if (imageUrl != null) {
        // The crop runs first. The TOP corner type then rounds only the upper two corners by 26 dp
        // with no margin.
        val multi = MultiTransformation(
            CenterCrop(),
            RoundedCornersTransformation(
                26.dpToPx(), 0, RoundedCornersTransformation.CornerType.TOP
            )
        )
        GlideApp.with(imageView.context)
            .load(imageUrl)
            .apply(RequestOptions.bitmapTransform(multi))
            .into(imageView)
    }
}

@BindingAdapter("promoActionScreenImageBgAdapter")
fun bindPromoActionScreenImageBgAdapter(imageView: ImageView, position: Int) {
    // Like the card background, the colour repeats every four positions.
    val bgColor: Int = when (position % 4) {
        0 -> R.color.card_color_first
        1 -> R.color.card_color_second
        2 -> R.color.card_color_third
        3 -> R.color.card_color_fourth
        4 -> R.color.card_color_fifth
        5 -> R.color.card_color_sixth
        else -> R.color.card_color_first
    }
    val color = ContextCompat.getColor(imageView.context, bgColor)
    val radius = 26f.dpToPx()
    // Only the top corners are rounded
    imageView.background = GradientDrawable().apply {
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so the last four zeros keep the bottom corners square.
        this.cornerRadii = floatArrayOf(
            radius, radius, radius, radius, 0f, 0f, 0f, 0f
        )
        setColor(color)
    }
}

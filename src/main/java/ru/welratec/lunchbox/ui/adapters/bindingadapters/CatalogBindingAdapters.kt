/*
 * Binds catalog category data onto views: a row of sticker icons, a single category image, and a
 * selected or unselected look for a category chip's background and icon tint. Images load through
 * GlideApp from the icon model fields, and colours come from a hex string or the white colour
 * resource.
 */
package ru.welratec.lunchbox.ui.adapters.bindingadapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemIconsModel
import ru.welratec.lunchbox.databinding.ListItemStickerBinding
import ru.welratec.lunchbox.di.GlideApp
import ru.welratec.lunchbox.ext.dpToPx
import ru.welratec.lunchbox.ext.colors

@BindingAdapter("menuProdCategories")
fun bindProductMenuCategoriesAdapter(linearLayout: LinearLayout, catalogCategoryItemIconsModels: List<CatalogCategoryItemIconsModel>?) {
    catalogCategoryItemIconsModels?.let { list ->
        linearLayout.apply {
            // Clearing first stops a rebind from stacking a second set of stickers; a null list
            // skips this step and leaves the previous stickers in place.
            if (childCount > 0) removeAllViews()
            val inflater = LayoutInflater.from(context)
            list.forEach {
                // Inflating with the parent but without attaching gives the root
                // LinearLayout.LayoutParams, which the cast below relies on.
                val binding = ListItemStickerBinding.inflate(inflater, this, false)
                // The layoutParams are assigned back after the 5 dp end margin is set, so the view
                // picks up the change.
                binding.root.apply {
                    (layoutParams as LinearLayout.LayoutParams)
                        .apply { marginEnd = 5.dpToPx() }
                        .also { layoutParams = it }
                }
                GlideApp
                    .with(binding.icon.context)
                    .load(it.x2)
                    .into(binding.icon)

                addView(binding.root)
            }
        }
    }
}

@BindingAdapter("menuCategImage")
fun bindProductMenuCategoriesImageAdapter(imageView: ImageView, categoryIcon: CatalogCategoryItemIconsModel) {
    GlideApp
        .with(imageView.context)
        .load(categoryIcon.x4)
        .into(imageView)
}

@BindingAdapter(
    "menuCatSelColor",
    "menuCatSelFlag"
)
fun bindProductMenuCategoriesSelectedColorAdapter(view: View, selectedColor: String, selectedFlag: Boolean) {
    (view.background as GradientDrawable).apply {
        // An empty colour string and an unselected state both fall back to white.
        if (selectedColor.isNotEmpty() && selectedFlag) {
            try {
                // A string that Color cannot parse throws IllegalArgumentException, which is only
                // logged, so the background keeps its previous colour.
                setColor(Color.parseColor(selectedColor))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        } else {
            setColor(view.context.colors[R.color.white_color] as Int)
        }
    }
}

@BindingAdapter("menuCatSelTint")
fun bindProductMenuCategoriesSelectedTintAdapter(imageView: ImageView, selectedFlag: Boolean) {
    if (selectedFlag) {
        ImageViewCompat.setImageTintList(
            imageView,
            ColorStateList.valueOf(imageView.context.colors[R.color.white_color] as Int)
        )
    } else {
        // A null tint list removes the tint, so the icon shows its own colours.
        ImageViewCompat.setImageTintList(
            imageView, null
        )
    }
}

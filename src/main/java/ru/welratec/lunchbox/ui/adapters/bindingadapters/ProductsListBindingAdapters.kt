/*
 * Data-binding adapters that turn catalog product data into view content: card background colours
 * picked by list position, Glide image loads with cropping and corner rounding, price and weight
 * text, a row of category icons and a composition list with bold values. Each adapter runs on its
 * own when its bound attributes change, and they share no state. Price and weight text is built
 * the same way each time: a default-locale NumberFormat that rounds up, whose result is then
 * inserted into a string resource. Several adapters return without touching the view when their
 * input is null, so a recycled view keeps what it showed before.
 */
package ru.welratec.lunchbox.ui.adapters.bindingadapters

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions

import java.math.RoundingMode
import java.text.NumberFormat

import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemIconsModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductPriceModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.composition.CatalogProductCompositionItemViewModel
import ru.welratec.lunchbox.databinding.ListItemProductCategoryPromoBinding
import ru.welratec.lunchbox.di.GlideApp
import ru.welratec.lunchbox.ext.dpToPx

/**
 * Условие для привязки того или иного цвета фона карточки акции
 * */
@BindingAdapter("promoProductBgAdapter")
fun bindPromoProductBgAdapter(rootView: View, position: Int) {
    // The position cycles through four colours, so position 5 gives 1 and the second colour.
    // Kotlin's % keeps the sign of the dividend, so a negative position falls to the else branch
    // and gets the first colour.
    val bgColor: Int = when (position % 4) {
        0 -> R.color.card_color_first
        1 -> R.color.card_color_second
        2 -> R.color.card_color_third
        3 -> R.color.card_color_fourth
        else -> R.color.card_color_first
    }
    val color = ContextCompat.getColor(rootView.context, bgColor)
    // Each binding replaces the background with a new drawable, whose corner radius is 22 in raw
    // pixels rather than dp.
    rootView.background = GradientDrawable().apply {
        cornerRadius = 22f
        setColor(color)
    }
}

/**
 * Both attributes must be set for this adapter to apply. When showFlag is false nothing is loaded
 * or cleared, so any earlier image stays.
 */
@BindingAdapter("promoProductImage", "showImageFlag")
fun bindPromoProductImageAdapter(imageView: ImageView, imageUrl: String, showFlag: Boolean) {
    if (showFlag) {
        GlideApp.with(imageView.context)
            .load(imageUrl)
            .into(imageView)
    }
}

@BindingAdapter("menuProductImage")
fun bindMenuProductImageAdapter(imageView: ImageView, imageUrl: String) {
    // The image is cropped first so that the 26-pixel rounding lands on the final visible corners.
    val multi = MultiTransformation(
        CenterCrop(),
        GranularRoundedCorners(26f, 26f, 26f, 26f)
    )
    GlideApp.with(imageView.context)
        .load(imageUrl)
        .apply(RequestOptions.bitmapTransform(multi))
        .into(imageView)
}

@BindingAdapter("productBasePrice")
fun bindProductBasePriceAdapter(textView: TextView, basePrice: Float) {
    // The formatter follows the default locale for the decimal and grouping separators. CEILING
    // with at most two decimals and no minimum turns 12.341 into 12.35 and 12.0 into 12.
    val formatter: NumberFormat = NumberFormat.getNumberInstance()
    formatter.roundingMode = RoundingMode.CEILING
    formatter.maximumFractionDigits = 2
    formatter.minimumFractionDigits = 0
    val formattedPrice = formatter.format(basePrice)
    // The formatted number is placed into the price_text resource, so that resource decides any
    // currency sign.
    val finalPriceString = String.format(
        textView.resources.getString(R.string.price_text), formattedPrice
    )
    textView.text = finalPriceString
}

@BindingAdapter("strikethroughPrice")
fun bindstrikethroughPriceAdapter(textView: TextView, basePrice: Float) {
    val formatter: NumberFormat = NumberFormat.getNumberInstance()
    formatter.roundingMode = RoundingMode.CEILING
    formatter.maximumFractionDigits = 2
    formatter.minimumFractionDigits = 0
    val formattedPrice = formatter.format(basePrice)
    val finalPriceString = String.format(
        textView.resources.getString(R.string.price_text), formattedPrice
    )
    // The builder starts empty, so start is 0 and the strikethrough covers the whole price.
    SpannableStringBuilder().apply {
        val strikethroughSpan = StrikethroughSpan()
        val start = length
        append(finalPriceString)
        setSpan(strikethroughSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }.run { textView.text = this }
}

@BindingAdapter("promoCategories")
fun bindProductPromoCategoriesAdapter(
    linearLayout: LinearLayout,
    catalogCategoryItemIconsModels: List<CatalogCategoryItemIconsModel>
) {
    // Recycled layouts already hold the icons from an earlier binding, and clearing them first
    // stops icons from piling up.
    linearLayout.removeAllViews()
    if (linearLayout.childCount > 0) {
        linearLayout.removeAllViews()
    }
    val inflater = LayoutInflater.from(linearLayout.context)
    catalogCategoryItemIconsModels.forEach { iconItem ->
        val binding: ListItemProductCategoryPromoBinding =
            ListItemProductCategoryPromoBinding.inflate(inflater, linearLayout, false).apply {
                val layoutParams = root.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginStart = 5.dpToPx()
                root.layoutParams = layoutParams
                // Each icon loads its model's x2 URL into the inflated icon view.
                GlideApp.with(icon.context)
                    .load(iconItem.x2)
                    .into(icon)
            }
        linearLayout.addView(binding.root)
    }
}

@BindingAdapter("productListItemBasePrice")
fun bindProductListItemBasePriceAdapter(
    textView: TextView, productPriceModel: CatalogProductPriceModel?
) {
    // A null model leaves the text as it was.
    if (productPriceModel != null) {
        val formatter: NumberFormat = NumberFormat.getNumberInstance()
        formatter.roundingMode = RoundingMode.CEILING
        formatter.maximumFractionDigits = 2
        formatter.minimumFractionDigits = 0
        val formattedPrice = formatter.format(productPriceModel.basePrice)
        val finalPriceString = String.format(
            textView.resources.getString(R.string.price_text), formattedPrice
        )
        textView.text = finalPriceString
    }
}

@BindingAdapter("productListItemBasePriceAction")
fun bindProductListItemBasePriceActionAdapter(
    textView: TextView, productPriceModel: CatalogProductPriceModel?
) {
    // The base price is struck through only when an action price exists. Otherwise the text is
    // left untouched.
    if (productPriceModel?.actionPrice != null) {
        val formatter: NumberFormat = NumberFormat.getNumberInstance()
        formatter.roundingMode = RoundingMode.CEILING
        formatter.maximumFractionDigits = 2
        formatter.minimumFractionDigits = 0
        // This formats the base price, not the action price, so it shows the old price next to the
        // action price set by the next adapter.
        val formattedPrice = formatter.format(productPriceModel.basePrice)
        val finalPriceString = String.format(
            textView.resources.getString(R.string.price_text), formattedPrice
        )
        SpannableStringBuilder().apply {
            val strikethroughSpan = StrikethroughSpan()
            val start = length
            append(finalPriceString)
            setSpan(strikethroughSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.run { textView.text = this }
    }
}

@BindingAdapter("productListItemActionPrice")
fun bindProductListItemActionPriceAdapter(
    textView: TextView, productPriceModel: CatalogProductPriceModel?
) {
    if (productPriceModel?.actionPrice != null) {
        val formatter: NumberFormat = NumberFormat.getNumberInstance()
        formatter.roundingMode = RoundingMode.CEILING
        formatter.maximumFractionDigits = 2
        formatter.minimumFractionDigits = 0
        // The action price goes into its own action_price_text resource.
        val formattedPrice = formatter.format(productPriceModel.actionPrice)
        val finalPriceString = String.format(
            textView.resources.getString(R.string.action_price_text), formattedPrice
        )
        textView.text = finalPriceString
    }
}

@BindingAdapter("cardProductImage")
fun bindCardProductImageAdapter(imageView: ImageView, imageUrl: String?) {
    if (imageUrl != null) {
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left in that
        // order, so only the top corners are rounded, by 60 pixels each.
        val multi = MultiTransformation(
            CenterCrop(),
            GranularRoundedCorners(60f, 60f, 0f, 0f)
        )
        GlideApp.with(imageView.context)
            .load(imageUrl)
            .apply(RequestOptions.bitmapTransform(multi))
            .into(imageView)
    }
}

@BindingAdapter("cardProductComposition")
fun bindCardProductCompositionAdapter(
    textView: TextView, productCompositionItemViewModelList: List<CatalogProductCompositionItemViewModel>?
) {
    // A null or empty list leaves the text unchanged.
    if (productCompositionItemViewModelList != null && productCompositionItemViewModelList.isNotEmpty()) {
        SpannableStringBuilder().apply {
            // Each item becomes its own line, such as "Protein - 12 g", with only the value and
            // unit in bold. Every line ends with a newline, the last one included.
            productCompositionItemViewModelList.forEach { productCompositionItem ->
                append(productCompositionItem.title + " - ")
                val styleSpan = StyleSpan(Typeface.BOLD)
                val start = length
                append(productCompositionItem.value + " " + productCompositionItem.unit)
                setSpan(styleSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append("\n")
            }
        }.run { textView.text = this }
    }
}

@BindingAdapter("productWeight", "productWeightUnit")
fun bindProductWeightAdapter(
    textView: TextView, productWeight: Float?, productWeightUnit: String?
) {
    // A null or non-positive weight, or a missing unit, clears the text. A valid weight rounds up
    // to one decimal, so 250.04 shows as 250.1.
    if (productWeight != null && productWeight > 0f && productWeightUnit != null) {
        val formatter: NumberFormat = NumberFormat.getNumberInstance()
        formatter.roundingMode = RoundingMode.CEILING
        formatter.maximumFractionDigits = 1
        formatter.minimumFractionDigits = 0
        val formattedWeight = formatter.format(productWeight)
        val finalProductWeightString = String.format(
            textView.resources.getString(R.string.product_weight_format),
            formattedWeight,
            productWeightUnit
        )
        textView.text = finalProductWeightString
    } else {
        textView.text = ""
    }
}

/**
 * With three attributes and the default requireAll, this adapter applies only when the layout sets
 * all of them.
 */
@BindingAdapter("productTitle", "productWeight", "productWeightUnit")
fun bindProductNameAdapter(
    textView: TextView, productTitle: String?, productWeight: Float?, productWeightUnit: String?
) {
    if (productTitle != null) {
        var finalProductNameString: String = productTitle
        // Without a valid positive weight and unit, only the bare title is shown.
        if (productWeight != null && productWeight > 0f && productWeightUnit != null) {
            val formatter: NumberFormat = NumberFormat.getNumberInstance()
            formatter.roundingMode = RoundingMode.CEILING
            formatter.maximumFractionDigits = 1
            formatter.minimumFractionDigits = 0
            val formattedWeight = formatter.format(productWeight)
            finalProductNameString = String.format(
                textView.resources.getString(R.string.product_name_format),
                productTitle,
                formattedWeight,
                productWeightUnit
            )
        }
        textView.text = finalProductNameString
    }
}

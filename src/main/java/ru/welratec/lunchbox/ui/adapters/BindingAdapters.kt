/*
 * Data-binding adapters that turn bound layout attributes into direct view changes: visibility,
 * colors, prices, spanned text, Glide image loads and child views that are inflated on the fly.
 * Each function runs on its own when the binding framework re-evaluates its attribute, and no
 * state is shared between them. The list adapters (stickers, code points, composition) clear their
 * container before inflating, so a rebind replaces children instead of adding to them. The
 * composition adapter builds its layout in two ConstraintSet passes, first chaining the item views
 * and then placing separators between them, and that order matters.
 */
package ru.welratec.lunchbox.ui.adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.core.ext.appendExtended
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.data.models.classes.StickerModel
import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantOpeningTimeModel
import ru.welratec.lunchbox.databinding.ListItemCompositionDetailedBinding
import ru.welratec.lunchbox.databinding.ListItemStickerBinding
import ru.welratec.lunchbox.databinding.ListItemStickerDetailedBinding
import ru.welratec.lunchbox.databinding.ListItemStickerDoubleFrameBinding
import ru.welratec.lunchbox.di.GlideApp
import ru.welratec.lunchbox.ext.dpToPx
import ru.welratec.lunchbox.ext.colors
import ru.welratec.lunchbox.ext.invisible
import ru.welratec.lunchbox.ext.visible

/**
 * GONE releases the view's layout space, while the isVisible adapter below uses INVISIBLE, which
 * keeps the space.
 */
@BindingAdapter("isGone")
fun bindIsGone(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("isVisible")
fun isVisible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("splashText")
fun bindSplashTextAdapter(textView: TextView, welcomeName: String?) {
    // A non-empty name is put into the personal template; null or "" falls back to the generic
    // greeting.
    val string = if (!welcomeName.isNullOrEmpty()) {
        String.format(textView.resources.getString(R.string.splash_text_personal), welcomeName)
    } else {
        textView.resources.getString(R.string.splash_text)
    }
    textView.text = string
}

@BindingAdapter("bindCardBackgroundColor")
fun bindCardBackgroundColor(rootView: View, color: String) {
    // An empty string leaves the card color unchanged. Any other value must be a valid color
    // string, or Color.parseColor throws. A view that is not a CardView is ignored.
    if (color.isNotEmpty()) {
        val parsedColor = Color.parseColor(color)
        (rootView as? CardView)?.setCardBackgroundColor(parsedColor)
    }
}

@BindingAdapter("middleTittleColor")
fun bindMiddleTitleColor(textView: TextView, color: String) {
    // The comparison ignores case, so a white background ("#FFFFFF" or "#ffffff") gets black1 text
    // and every other value gets white text, keeping the title readable.
    val newColor = if (color.lowercase(Locale.getDefault()) == "#ffffff") {
        textView.context.colors[R.color.black1]
    } else textView.context.colors[R.color.white]
    if (newColor != null) {
        textView.setTextColor(newColor)
    }
}

@BindingAdapter("bindBackColor")
fun bindImageSrc(rootView: View, position: Int) {
    // Cycles through six card colors by position. For example, 7 % 6 = 1 gives card_color_fourth,
    // and 4 or any negative remainder falls to else and gives card_color_first.
    val colorId = when(position % 6) {
        0 -> R.color.card_color_third
        1 -> R.color.card_color_fourth
        2 -> R.color.card_color_fifth
        3 -> R.color.card_color_sixth
        5 -> R.color.card_color_second
        else -> R.color.card_color_first
    }
    val color = ContextCompat.getColor(rootView.context, colorId)
    // A fresh rounded GradientDrawable is built on each bind, so views never share a mutable
    // drawable.
    val drawable = GradientDrawable().apply {
        cornerRadius = 15F.dpToPx()
        setColor(color)
    }
    (rootView as? ImageView)?.setImageDrawable(drawable)
}

@BindingAdapter("bindBackParsedColor")
fun bindParsedColorColor(rootView: View, color: String) {
    val parsedColor = Color.parseColor(color)
    val drawable = GradientDrawable().apply {
        cornerRadius = 15F.dpToPx()
        setColor(parsedColor)
    }
    (rootView as? ImageView)?.setImageDrawable(drawable)
}

@BindingAdapter("imageByGlide", "placeholderByGlide")
fun bindImageAndPlaceholderByGlide(imageView: ImageView, imageUrl: String?, placeHolderUrl: String?) {
    // The primary URL wins. The placeholder URL loads only when the primary is null or empty. If
    // both are missing, the image view is left untouched.
    if (!imageUrl.isNullOrEmpty()) {
        GlideApp.with(imageView.context).load(imageUrl).into(imageView)
    } else if (!placeHolderUrl.isNullOrEmpty()) {
        GlideApp.with(imageView.context).load(placeHolderUrl).into(imageView)
    }
}

@BindingAdapter("codeDescrPhoneText")
fun bindCodeDescrPhoneText(textView: TextView, phone: String?) {
    // A null phone leaves the current text. Otherwise the layout is prefix, space, bold number,
    // space, suffix.
    if (phone != null) {
        val resources = textView.context.resources
        textView.text = SpannableStringBuilder()
            .append(resources.getText(R.string.code_input_phone_prefix))
            .append(" ")
            .bold { append(phone) }
            .append(" ")
            .append(resources.getText(R.string.code_input_phone_suffix))
    }
}

@BindingAdapter("bindTimeTitle")
fun bindParsedColorColor(textView: TextView, time: Int?) {
    // Only a positive time shows the title. Null, zero or negative hides the view with INVISIBLE,
    // so it keeps its space.
    if (time != null && time > 0) {
        textView.visible()
        val string = textView.resources.getString(R.string.card_time_title)
        val text = String.format(string, time)
        textView.text = text
    } else
        textView.invisible()
}

@BindingAdapter("largeCardVerticalStickers")
fun bindVerticalStickersForLargeAdapter(linearLayout: LinearLayout, urls: List<String>?) {
    if (urls != null) {
        // Clearing first stops recycled or rebound rows from piling up old stickers.
        if (linearLayout.childCount > 0) linearLayout.removeAllViews()
        val inflater = LayoutInflater.from(linearLayout.context)
        urls.forEachIndexed { index, link ->
            if (index <= 2) {
                val binding = ListItemStickerBinding.inflate(inflater, linearLayout, false)
                (binding.root.layoutParams as LinearLayout.LayoutParams).apply {
                    // Each sticker's inflated params are copied and given a vertical gap, then
                    // reassigned so the change takes effect.
                    bottomMargin = 6.dpToPx()
                }.also { binding.root.layoutParams = it }
                GlideApp.with(binding.icon.context).load(link).into(binding.icon)
                linearLayout.addView(binding.root)
            }
        }
    }
}

@BindingAdapter("smallCardVerticalStickers")
fun bindVerticalStickersForSmallAdapter(linearLayout: LinearLayout, urls: List<String>?) {
    if (urls != null) {
        if (linearLayout.childCount > 0) linearLayout.removeAllViews()
        val inflater = LayoutInflater.from(linearLayout.context)
        urls.forEachIndexed { index, link ->
            if (index <= 2) {
                // Works the same as the large-card version but uses the double-frame sticker
                // layout and a smaller 4dp bottom gap.
                val binding = ListItemStickerDoubleFrameBinding.inflate(inflater, linearLayout, false)
                (binding.root.layoutParams as LinearLayout.LayoutParams).apply { bottomMargin = 4.dpToPx() }.also { binding.root.layoutParams = it }
                GlideApp.with(binding.icon.context).load(link).into(binding.icon)
                linearLayout.addView(binding.root)
            }
        }
    }
}

@BindingAdapter("middleCardHorizontalStickers")
fun bindHorizontalStickersForMiddleAdapter(linearLayout: LinearLayout, urls: List<String>?) {
    if (urls != null) {
        if (linearLayout.childCount > 0) linearLayout.removeAllViews()
        val inflater = LayoutInflater.from(linearLayout.context)
        urls.forEachIndexed { index, link ->
            if (index <= 2) {
                val binding = ListItemStickerBinding.inflate(inflater, linearLayout, false)
                (binding.root.layoutParams as LinearLayout.LayoutParams).apply { leftMargin = 4.dpToPx() }.also { binding.root.layoutParams = it }
                GlideApp.with(binding.icon.context).load(link).into(binding.icon)
                linearLayout.addView(binding.root)
            }
        }
    }
}

@BindingAdapter("bindPrice")
fun bindProductPriceAdapter(textView: TextView, basePrice: Double) {
    // The number instance follows the default locale's separators. CEILING with at most one
    // fraction digit rounds up, so 12.34 becomes "12.4" and 12.0 becomes "12".
    val numberFormat = NumberFormat.getNumberInstance()
    numberFormat.run {
        roundingMode = RoundingMode.CEILING
        maximumFractionDigits = 1
        minimumFractionDigits = 0
    }
    val price = numberFormat.format(basePrice)
    val priceText = String.format(textView.resources.getString(R.string.price_text), price)
    textView.text = priceText
}

@BindingAdapter("bindBasePrice", "bindActionPrice")
fun bindBaseAndActionPricesAdapter(textView: TextView, basePrice: Double, actionPrice: Double?) {
    val numberFormat = NumberFormat.getNumberInstance()
    numberFormat.run {
        roundingMode = RoundingMode.CEILING
        maximumFractionDigits = 2
        minimumFractionDigits = 0
    }
    val priceText = textView.resources.getString(R.string.price_text)
    val priceValue = if (actionPrice != null && actionPrice > 0) {
        String.format(priceText, numberFormat.format(actionPrice))
    } else {
        String.format(priceText, numberFormat.format(basePrice))
    }
    textView.text = priceValue
}

@BindingAdapter("bindBasePrice2", "bindActionPrice2")
fun bindBaseAndActionPricesAdapter2(textView: TextView, basePrice: Double, actionPrice: Double?) {
    val numberFormat = NumberFormat.getNumberInstance()
    numberFormat.run {
        roundingMode = RoundingMode.CEILING
        maximumFractionDigits = 2
        minimumFractionDigits = 0
    }
    // Same selection as bindBaseAndActionPricesAdapter but formatted into the add_price_text
    // template.
    val priceText = textView.resources.getString(R.string.add_price_text)
    val priceValue = if (actionPrice != null && actionPrice > 0) {
        String.format(priceText, numberFormat.format(actionPrice))
    } else {
        String.format(priceText, numberFormat.format(basePrice))
    }
    textView.text = priceValue
}

/**
 * Shares attribute names with the Double overload above and differs only in using Float
 * parameters.
 */
@BindingAdapter("bindBasePrice", "bindActionPrice")
fun bindBaseAndActionPricesAdapter(textView: TextView, basePrice: Float, actionPrice: Float?) {
    val numberFormat = NumberFormat.getNumberInstance()
    numberFormat.run {
        roundingMode = RoundingMode.CEILING
        maximumFractionDigits = 2
        minimumFractionDigits = 0
    }
    val priceText = textView.resources.getString(R.string.price_text)
    val priceValue = if (actionPrice != null && actionPrice > 0) {
        String.format(priceText, numberFormat.format(actionPrice))
    } else {
        String.format(priceText, numberFormat.format(basePrice))
    }
    textView.text = priceValue
}

@BindingAdapter("detailedStickers")
fun bindDetailedStickersAdapter(linearLayout: LinearLayout, stickers: List<StickerModel>?) {
    if (stickers != null) {
        if (linearLayout.childCount > 0) linearLayout.removeAllViews()
        val inflater = LayoutInflater.from(linearLayout.context)
        // Each sticker gets its image loaded by Glide and its title set, and views are added in
        // list order with 8dp spacing.
        stickers.forEach {
            if (it != null) {
                val binding = ListItemStickerDetailedBinding.inflate(inflater, linearLayout, false)
                (binding.root.layoutParams as LinearLayout.LayoutParams).apply {
                    bottomMargin = 8.dpToPx()
                }.also { binding.root.layoutParams = it }
                GlideApp.with(binding.icon.context).load(it.image).into(binding.icon)
                binding.title.text = it.title
                linearLayout.addView(binding.root)
            }
        }
    }
}

@BindingAdapter("codeInputCurrentPoint", "codeInputMaxPoints")
fun bindCodeInputPointsAdapter(linearLayout: LinearLayout, startIndex: Int, length: Int) {
    if (linearLayout.childCount > 0) linearLayout.removeAllViews()
    val inflater = LayoutInflater.from(linearLayout.context)
    // Inflates length - startIndex point views. For example, start 2 and length 6 gives four
    // points, and a start at or past length gives none.
    for (i in startIndex until length) {
        val view = inflater.inflate(R.layout.list_item_code_input_point, linearLayout, false)
        (view.layoutParams as LinearLayout.LayoutParams).apply { marginStart = 5.dpToPx() }.also { view.layoutParams = it }
        linearLayout.addView(view)
    }
}

@BindingAdapter("glideImage")
fun bindPImageAdapter(imageView: ImageView, imageUrl: String?) {
    if (!imageUrl.isNullOrEmpty()) {
        GlideApp.with(imageView.context).load(imageUrl).centerCrop().into(imageView)
    }
}

@BindingAdapter("bindPriceAbsentText")
fun bindPriceAbsentAdapter(textView: TextView, text: String?) {
    if (!text.isNullOrEmpty()) {
        textView.text = text
    }
}

@BindingAdapter("imageOnProductLinkButton")
fun bindImageOnProductLinkButtonAdapter(imageView: ImageView, imageUrl: String?) {
    if (!imageUrl.isNullOrEmpty()) {
        GlideApp.with(imageView.context).load(imageUrl).centerCrop().into(imageView)
    } else {
        imageView.setImageResource(R.drawable.bg_union)
    }
}

@BindingAdapter("composition")
fun bindCompositionAdapter(constraintLayout: ConstraintLayout, composition: List<ProductDetailModel.CompositionModel?>?) {
    // A null or empty list leaves the previous children in place. Otherwise everything is rebuilt,
    // including separators added by an earlier bind.
    if (!composition.isNullOrEmpty()) {
        if (constraintLayout.childCount > 0) constraintLayout.removeAllViews()
        val inflater = LayoutInflater.from(constraintLayout.context)
        // views[index] holds the generated id of the item at that list position. The chain and
        // separator passes below both look items up by these ids.
        val views = IntArray(composition.size)
        composition.forEachIndexed { index, item ->
            if (item != null) {
                val binding = ListItemCompositionDetailedBinding.inflate(inflater, constraintLayout, false)
                binding.title.text = item.tittle
                binding.titleValue.text = item.value
                // Generated ids are needed because ConstraintSet links views by id, and every
                // inflated item has the same layout id.
                val id = View.generateViewId()
                binding.root.id = id
                views[index] = id
                constraintLayout.addView(binding.root)
            }
        }

        // The first pass links only item views, since separators are added afterwards. The first
        // item anchors to the parent's left, each later item to the right of the one before, and
        // the last item also to the parent's right.
        ConstraintSet().apply {
            clone(constraintLayout)
            var prevView: View? = null
            constraintLayout.children.forEach { curView ->
                val lastView =
                    constraintLayout.children.indexOf(curView) == constraintLayout.children.count() - 1
                when (prevView) {
                    null -> connect(curView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                    else -> {
                        connect(curView.id, ConstraintSet.LEFT, prevView!!.id, ConstraintSet.RIGHT)
                        if (lastView)
                            connect(curView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                    }
                }
                prevView = curView
            }
            // With two or more items, the ids are turned into a spread-inside chain, which pins
            // the outer items to the edges and spaces the rest evenly. A single item keeps only
            // its left anchor.
            if (constraintLayout.childCount > 1)
                createHorizontalChain(
                    ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                    views, null, ConstraintSet.CHAIN_SPREAD_INSIDE
                )
        }.applyTo(constraintLayout)

        // разделители между соседними элементами состава
        val separators = IntArray(composition.size - 1)
        // Index 0 is skipped, so n items get n - 1 separators. For three items, separators[0] sits
        // between views[0] and views[1], and separators[1] between views[1] and views[2].
        repeat(composition.size) { index ->
            if (index != 0) {
                // The view is added before its layout params are edited, so it starts with params
                // generated by the ConstraintLayout. Those are then resized to a 1dp × 26dp line.
                View(constraintLayout.context).apply { id = View.generateViewId() }
                    .also { separators[index - 1] = it.id }
                    .also { constraintLayout.addView(it) }
                    .also { it.layoutParams = it.layoutParams.apply { width = 1.dpToPx(); height = 26.dpToPx() } }
                    .also { it.setBackgroundColor(ContextCompat.getColor(constraintLayout.context, R.color.main_background)) }
            }
        }

        // The second clone includes the new separators. Each one is pinned horizontally between
        // two neighbouring items and vertically centered on the left neighbour's top and bottom.
        ConstraintSet().apply {
            clone(constraintLayout)
            for (i in 0 until separators.size) {
                val curSeparator = separators[i]
                connect(curSeparator, ConstraintSet.START, views[i], ConstraintSet.END)
                connect(curSeparator, ConstraintSet.END, views[i + 1], ConstraintSet.START)
                connect(curSeparator, ConstraintSet.TOP, views[i], ConstraintSet.TOP)
                connect(curSeparator, ConstraintSet.BOTTOM, views[i], ConstraintSet.BOTTOM)
            }
        }.applyTo(constraintLayout)
    }
}

@BindingAdapter("pointsResultImg")
fun bindPromoResultAdapter(imageView: ImageView, points: Int) {
    // -1 shows the error image, any positive value shows the success image, and 0 hides the view.
    // Other negative values leave the view as it is.
    when {
        points == -1 -> {
            imageView.visible()
            imageView.setImageResource(R.drawable.img_promocode_error)
        }
        points > 0 -> {
            imageView.visible()
            imageView.setImageResource(R.drawable.img_promocode_ok)
        }
        points == 0 -> imageView.invisible()
    }
}

@BindingAdapter("pointsForCodeAdded")
fun bindpointsForCodeAdded(textView: TextView, number: Int?) {
    // The plural form is picked from number, and number is also passed as the format argument. For
    // example, 5 picks the "many" form for the locale.
    if (number != null) {
        val resources = textView.context.resources
        textView.text = SpannableStringBuilder()
            .append(resources.getText(R.string.point_for_code_added_prefix))
            .append(" ")
            .append(number.toString())
            .append(" ")
            .append(
                resources.getQuantityString(
                    R.plurals.plurals_points,
                    number,
                    number
                )
            )
    }
}

@BindingAdapter("waitLunchTimerText")
fun bindwaitLunchTimerText(textView: TextView, remainedTime: Long?) {
    val resources = textView.context.resources
    if (remainedTime != null && remainedTime > 0) {
        // The view is not clickable while the countdown runs. It becomes clickable only in the
        // else branch, when time is null or has run out.
        textView.isClickable = false

        // remainedTime is split into whole minutes and the leftover. For example, 125 gives
        // minutes = 2 and second = 5.
        val minutes = remainedTime / 60
        val second = (remainedTime - minutes * 60)

        textView.text = SpannableStringBuilder(
            resources.getText(
                R.string.lunch_will_be_ready1
            )
        ).append(" ")
            .bold {
                // The formatted minutes-and-seconds text is passed to appendExtended together with
                // an orange color span and a 1.6× size span, inside the bold block.
                appendExtended(
                    String.format(
                        resources.getString(R.string.lunch_will_be_ready2),
                        minutes,
                        second
                    ),
                    arrayListOf(
                        ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.orange)),
                        RelativeSizeSpan(1.6f)
                    ),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
    } else {
        textView.isClickable = true
        textView.text = SpannableStringBuilder()
            .append(resources.getString(R.string.oops1))
            .append(resources.getString(R.string.oops2))
    }
}

@BindingAdapter("openingTimes")
fun bindOpeningTimesAdapter(textView: TextView, times: Map<Int, RestaurantOpeningTimeModel>?) {
    // Null or empty schedules show the plain closed subtitle and return early.
    if (times == null || times.isEmpty()) {
        textView.text =
            textView.resources.getString(R.string.restaurant_closed_subtitle_simple)
        return
    }
    // Maps Calendar's day constants (Sunday = 1 … Saturday = 7) to the schedule keys used in
    // times, where Monday is 1 and Sunday is 7, plus a display word for the day.
    val weekdaysMap = mapOf(
        Calendar.SUNDAY to Pair(7, "воскресенье"),
        Calendar.MONDAY to Pair(1, "понедельник"),
        Calendar.TUESDAY to Pair(2, "вторник"),
        Calendar.WEDNESDAY to Pair(3, "среду"),
        Calendar.THURSDAY to Pair(4, "четверг"),
        Calendar.FRIDAY to Pair(5, "пятницу"),
        Calendar.SATURDAY to Pair(6, "субботу")
    )

    val calendar = Calendar.getInstance()
    // начинаем поиск с завтрашнего дня
    calendar.add(Calendar.DATE, 1)

    // startDay and lastDay are both tomorrow's key, so the loop below stops once the search wraps
    // round to tomorrow.
    val startDay = weekdaysMap.getValue(calendar[Calendar.DAY_OF_WEEK]).first
    val lastDay = weekdaysMap.getValue(calendar[Calendar.DAY_OF_WEEK]).first

    var curTime: RestaurantOpeningTimeModel? = null
    var curDay = startDay
    // ищем ближайший день, в который время открытия и закрытия различаются
    do {
        curTime = times[curDay]
        calendar.add(Calendar.DATE, 1)
        curDay = weekdaysMap.getValue(calendar[Calendar.DAY_OF_WEEK]).first
    } while (curTime?.fromHour == curTime?.toHour && curDay != lastDay)

    val weekString: String

    // After the loop, curTime is the last day read. If that day's entry is missing, the simple
    // closed subtitle is shown.
    if (curTime != null) {
        // Schedule times arrive as "HH:mm:ss" strings and are parsed into Dates so they can be
        // reformatted as "HH:mm" below.
        val sdf = SimpleDateFormat("HH:mm:ss", Locale("ru", "RU"))
        var fromDate: Date? = null
        val toDate = try {
            fromDate = sdf.parse(curTime.fromHour!!)
            sdf.parse(curTime.toHour!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        // Finds the display word by matching the model's own weekday number against the map.
        // first() throws if no day in the map has that number.
        val clWeekDays = weekdaysMap.filter { it.value.first == curTime.weekday }.entries.first()
        weekString = clWeekDays.value.second

        textView.text = String.format(
            textView.resources.getString(R.string.restaurant_closed_subtitle),
            weekString,
            SimpleDateFormat("HH:mm", Locale("ru", "RU")).format(fromDate!!),
            SimpleDateFormat("HH:mm", Locale("ru", "RU")).format(toDate!!)
        )
    } else {
        textView.text =
            textView.resources.getString(R.string.restaurant_closed_subtitle_simple)
    }
}

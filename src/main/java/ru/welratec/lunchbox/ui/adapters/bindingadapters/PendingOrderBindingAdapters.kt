/*
 * Binding adapters that build the texts on the pending-order screen: pickup time, order number,
 * and status lines in which the order number is highlighted. The status lines build a
 * SpannableStringBuilder from a resource prefix, an optional suffix and "№" followed by the id.
 * Two of them mark the number with bold red spans, and the open-box text uses custom typeface
 * spans instead. Each adapter does nothing when its value is null.
 */
package ru.welratec.lunchbox.ui.adapters.bindingadapters

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.databinding.BindingAdapter
import org.joda.time.DateTime
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.core.ext.appendExtended
import ru.welratec.lunchbox.core.ui.views.CustomTypefaceSpan

/**
 * The "pending:" prefix means layouts must use this namespaced attribute name.
 */
@BindingAdapter("pending:pendingOrderTimeText")
fun bindPendingOrderTimeTextAdapter(textView: TextView, orderTime: DateTime?) {
    if (orderTime != null) {
        val dateFormat = textView.resources.getString(R.string.pending_order_time_format)
        // Joda formats the time with the pattern taken from pending_order_time_format.
        val formattedTime = orderTime.toString(dateFormat)
        textView.text = formattedTime
    }
}

@BindingAdapter("pending:orderIdText")
fun bindPendingOrderIdTextAdapter(textView: TextView, orderId: Int?) {
    if (orderId != null) {
        textView.text = textView.resources.getString(R.string.pending_order_id_text)
            .format(orderId)
    }
}

@BindingAdapter("pendingOrderPreparingText")
fun bindPendingOrderPreparingTextAdapter(textView: TextView, orderId: Int?) {
    if (orderId != null) {
        val resources = textView.context.resources
        val numberColor = ContextCompat.getColor(textView.context, R.color.red_text_color)
        // getText keeps any styling in the resource strings. For id 42 the result reads prefix,
        // space, "№42", space, suffix, where "№" and "42" each get their own bold and red spans.
        textView.text = SpannableStringBuilder()
            .append(resources.getText(R.string.preparing_order_text_prefix))
            .append(" ")
            .bold { color(numberColor) { append("№") } }
            .bold { color(numberColor) { append("$orderId") } }
            .append(" ")
            .append(resources.getText(R.string.preparing_order_text_suffix))
    }
}

@BindingAdapter("pendingOrderAdminPickupText")
fun bindPendingOrderAdminPickupTextAdapter(textView: TextView, orderId: Int?) {
    if (orderId != null) {
        val resources = textView.context.resources
        val numberColor = ContextCompat.getColor(textView.context, R.color.red_text_color)
        // Built like the preparing text but with no suffix, so it ends with the highlighted "№"
        // and id.
        textView.text = SpannableStringBuilder()
            .append(resources.getText(R.string.admin_pickup_order_text_prefix))
            .append(" ")
            .bold { color(numberColor) { append("№") } }
            .bold { color(numberColor) { append("$orderId") } }
    }
}
@BindingAdapter("pendingOrderOpenBoxText")
fun bindPendingOrderOpenBoxTextAdapter(textView: TextView, orderId: Int?) {
    if (orderId != null) {
        val resources = textView.context.resources
        // Both typefaces are loaded from assets on every bind.
        val montserratTypeface = Typeface.createFromAsset(
            textView.context.assets,
            "fonts/montserrat_regular.ttf"
        )
        val montserratBoldTypeface = Typeface.createFromAsset(
            textView.context.assets,
            "fonts/montserrat_bold.ttf"
        )
        val montserratFont = CustomTypefaceSpan(fontFamily = "", montserratTypeface)
        val montserratBoldFont = CustomTypefaceSpan(fontFamily = "", montserratBoldTypeface)
        // The prefix and "№" plus id are each passed to appendExtended with their own typeface
        // span and SPAN_INCLUSIVE_EXCLUSIVE. With that flag, text inserted at a span's start falls
        // inside the span, and text inserted at its end does not.
        textView.text = SpannableStringBuilder()
            .appendExtended(
                resources.getText(R.string.open_box_order_text_prefix),
                montserratFont,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            .append(" ")
            .appendExtended("№$orderId", montserratBoldFont, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

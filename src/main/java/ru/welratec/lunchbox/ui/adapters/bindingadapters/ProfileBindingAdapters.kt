/*
 * Shows either a countdown until the confirmation code can be resent or an orange resend prompt,
 * and switches whether the text view takes clicks to match. The remaining time is split into
 * minutes and seconds for the countdown message, and only that part is coloured orange.
 */
package ru.welratec.lunchbox.ui.adapters.bindingadapters

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.core.ext.appendExtended

@BindingAdapter("codeResendTimerText")
fun bindCodeResendTimerText(textView: TextView, remainedTime: Long?) {
    val resources = textView.context.resources
    // While time remains, the view cannot be clicked. Zero, a negative value or null makes it
    // clickable again.
    if (remainedTime != null && remainedTime > 0) {
        textView.isClickable = false
        // With 125 seconds left, minutes is 2 and seconds is 125 - 120 = 5.
        val minutes = remainedTime / 60
        val seconds = remainedTime - (minutes * 60)
        textView.text = SpannableStringBuilder(resources.getText(R.string.resend_code_text1))
            .append(" ")
            .appendExtended(
                String.format(
                    resources.getString(R.string.resend_code_text2), minutes, seconds
                ),
                ForegroundColorSpan(
                    ContextCompat.getColor(textView.context, R.color.orange)
                ),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
    } else {
        textView.isClickable = true
        textView.text = SpannableStringBuilder().appendExtended(
            resources.getString(R.string.code_input_resend_btn_text),
            ForegroundColorSpan(
                ContextCompat.getColor(textView.context, R.color.orange)
            ),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}

/*
 * Binding adapters that turn order and payment data into the text and images of checkout views:
 * masked card numbers, payment method labels, order time, prices, card logos and payment error
 * messages. Each adapter reads a format or label from string resources and fills it with the bound
 * value. Prices go through one rounding setup, and card logos are loaded through Glide. The
 * adapters share no state, so data binding may call them in any order.
 */
package ru.welratec.lunchbox.ui.adapters.bindingadapters

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import java.math.RoundingMode
import java.text.NumberFormat
import org.joda.time.DateTime
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel
import ru.welratec.lunchbox.data.models.enums.CardType
import ru.welratec.lunchbox.data.models.enums.PaymentMethodChooserEnum
import ru.welratec.lunchbox.util.utils.Utils

/**
 * Puts lastFour into the card_number format string, the same format that orderPaymentMethodText
 * uses for a CARD choice.
 */
@BindingAdapter("cardNumber")
fun bindCardNumberAdapter(textView: TextView, lastFour: String) {
    textView.text = textView.context.getString(R.string.card_number)
        .format(lastFour)
}

@BindingAdapter("orderPaymentMethodText")
fun bindorderPaymentMethodTextAdapter(textView: TextView, paymentMethodModel: PaymentMethodModel?) {
    if (paymentMethodModel != null) {
        // Only CARD and ADD_CARD get a label, and every other chooser value blanks the view.
        val text = when (paymentMethodModel.paymentMethodChooserEnum) {
            PaymentMethodChooserEnum.CARD -> textView.context
                .getString(R.string.card_number)
                .format(paymentMethodModel.lastFour)
            PaymentMethodChooserEnum.ADD_CARD -> textView.context.getString(R.string.add_card_text)
            else -> ""
        }
        textView.text = text
    } else {
        // A null model shows the same add-card prompt as ADD_CARD.
        textView.text = textView.context.getString(R.string.add_card_text)
    }
}

@BindingAdapter("orderTimeText")
fun bindOrderTimeTextAdapter(textView: TextView, orderTime: DateTime?) {
    if (orderTime != null) {
        val dateFormat = textView.resources.getString(R.string.order_time_day_format)
        val timeFormat = textView.resources.getString(R.string.order_time_time_format)
        // The day label is checked in order: today, then tomorrow, and only otherwise the date
        // pattern from order_time_day_format.
        val formattedDay = if (Utils.isToday(orderTime)) {
            textView.resources.getString(R.string.order_time_today)
        } else if (Utils.isTomorrow(orderTime)) {
            textView.resources.getString(R.string.order_time_tommorow)
        } else {
            orderTime.toString(dateFormat)
        }
        val formattedTime = orderTime.toString(timeFormat)
        // order_time_text gets two values, the day label first and then the time of day.
        textView.text = textView.resources.getString(R.string.order_time_text)
            .format(formattedDay, formattedTime)
    } else {
        // A null orderTime means no time was picked, so the nearest-time text is shown.
        textView.text = textView.resources.getString(R.string.order_time_nearest_time_text)
    }
}

@BindingAdapter("orderPaymentPrice")
fun bindOrderPaymentPricePriceAdapter(textView: TextView, orderPrice: Float?) {
    if (orderPrice != null) {
        // CEILING rounds up to one decimal place and drops a zero fraction. For example, 12.25
        // becomes "12.3" and 12.0 becomes "12". The default locale sets the decimal and grouping
        // marks.
        val decimalFormat = NumberFormat.getNumberInstance().apply {
            roundingMode = RoundingMode.CEILING
            maximumFractionDigits = 1
            minimumFractionDigits = 0
        }
        val formattedPrice = decimalFormat.format(orderPrice)
        textView.text = textView.resources.getString(R.string.price_text)
            .format(formattedPrice)
    }
}

/**
 * Formats the price the same way as orderPaymentPrice, then puts the price_text result into
 * basket_total_sum, which nests two format strings.
 */
@BindingAdapter("orderPaymentPriceButton")
fun bindOrderPaymentPriceButtonPriceAdapter(button: Button, orderPrice: Float?) {
    if (orderPrice != null) {
        val decimalFormat = NumberFormat.getNumberInstance().apply {
            roundingMode = RoundingMode.CEILING
            maximumFractionDigits = 1
            minimumFractionDigits = 0
        }
        val formattedPrice = decimalFormat.format(orderPrice)
        val formattedPriceString = button.resources.getString(R.string.price_text)
            .format(formattedPrice)
        button.text = button.resources.getString(R.string.basket_total_sum)
            .format(formattedPriceString)
    }
}

@BindingAdapter("cardLogoProfile")
fun bindCardLogoProfileImageAdapter(imageView: ImageView, cardType: CardType) {
    // This when has no else branch, so a new CardType constant will not compile until it gets a
    // drawable here.
    val image = when (cardType) {
        CardType.UNRECOGNIZED -> R.drawable.img_card
        CardType.VISA -> R.drawable.logo_visa
        CardType.MASTER_CARD -> R.drawable.logo_mastercard
        CardType.MAESTRO -> R.drawable.card_card
        CardType.MIR -> R.drawable.logo_mir
    }
    // Glide loads the drawable resource id into the view.
    Glide.with(imageView).load(image).into(imageView)
}

@BindingAdapter("cardLogoPayMethods")
fun bindCardLogoPaymentMethodsImageAdapter(imageView: ImageView, cardType: CardType) {
    // Picks the card_* drawables for the payment method list. The profile screen uses its own set
    // in cardLogoProfile.
    val image = when (cardType) {
        CardType.UNRECOGNIZED -> R.drawable.card_card
        CardType.VISA -> R.drawable.card_visa
        CardType.MASTER_CARD -> R.drawable.card_mastercard
        CardType.MAESTRO -> R.drawable.card_maestro
        CardType.MIR -> R.drawable.card_mir
    }
    Glide.with(imageView).load(image).into(imageView)
}

@BindingAdapter("paymentErrorText")
fun bindpaymentErrorTextAdapter(textView: TextView, paymentError: String?) {
    if (paymentError != null) {
        // The error string is placed into failure_payment_descr. A null error leaves the current
        // text as it is.
        textView.text = textView.context.getString(R.string.failure_payment_descr)
            .format(paymentError)
    }
}

/*
 * Turns basket and order values into display text and icons for data binding layouts: item counts,
 * totals, prices, loyalty points and the chosen payment method. Each adapter reads a string or
 * plural resource from the bound view and fills it with String.format, so the placeholders in
 * those resources must match the argument order used here. Three adapters format prices the same
 * way, with a default-locale NumberFormat that rounds up to at most two decimals and drops
 * trailing zeros. The payment method adapters treat a null model as the add-card state.
 */
package ru.welratec.lunchbox.ui.adapters.bindingadapters

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import java.math.RoundingMode
import java.text.NumberFormat
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel
import ru.welratec.lunchbox.data.models.enums.CardType
import ru.welratec.lunchbox.data.models.enums.PaymentMethodChooserEnum

@BindingAdapter("orderBottomPriceCountInfo")
fun bindOrderBottomPriceCountInfoAdapter(textView: TextView, itemsCount: Int) {
    val countText =
        String.format(textView.resources.getString(R.string.order_count_text), itemsCount)
    textView.text = countText
}

@BindingAdapter(
    "basketBottomPriceInfo",
    "paymentMethod"
)
fun bindBasketBottomPriceInfo(textView: TextView, orderPrice: Float, paymentMethod: PaymentMethodModel) {
    val totalSumText =
        when (paymentMethod.paymentMethodChooserEnum) {
            // A terminal payment shows a fixed caption and ignores orderPrice entirely.
            PaymentMethodChooserEnum.TERMINAL -> textView.resources.getString(R.string.basket_total_sum_terminal)
            else -> {
                val format = NumberFormat.getNumberInstance()
                // CEILING rounds up rather than half-up, so 12.341 becomes 12.35 with two fraction
                // digits, while minimumFractionDigits 0 turns 12.0 into 12.
                format.roundingMode = RoundingMode.CEILING
                format.maximumFractionDigits = 2
                format.minimumFractionDigits = 0
                // Float.toBigDecimal goes through the float's decimal string; formatting the float
                // directly would widen it to a double, and 0.1f would then round up to 0.11.
                val price = format.format(orderPrice.toBigDecimal())
                val priceText =
                    String.format(textView.resources.getString(R.string.price_text), price)
                // The formatted price is wrapped twice, first in price_text and then in
                // basket_total_sum.
                String.format(textView.resources.getString(R.string.basket_total_sum), priceText)
            }
        }
    textView.text = totalSumText
}

@BindingAdapter("orderBottomPriceInfo")
fun bindOrderBottomPriceInfo(textView: TextView, orderPrice: Float) {
    val format = NumberFormat.getNumberInstance()
    format.roundingMode = RoundingMode.CEILING
    format.maximumFractionDigits = 2
    format.minimumFractionDigits = 0
    val price = format.format(orderPrice.toBigDecimal())
    val priceText = String.format(textView.resources.getString(R.string.price_text), price)
    textView.text = priceText
}

@BindingAdapter("priceText")
fun bindPriceTextAdapter(textView: TextView, orderPrice: Float) {
    // Produces the same text as bindOrderBottomPriceInfo under a different attribute name, so a
    // change to the rounding rules has to be made here, there and in bindBasketBottomPriceInfo.
    val format = NumberFormat.getNumberInstance()
    format.roundingMode = RoundingMode.CEILING
    format.maximumFractionDigits = 2
    format.minimumFractionDigits = 0
    val price = format.format(orderPrice.toBigDecimal())
    val priceText = String.format(textView.resources.getString(R.string.price_text), price)
    textView.text = priceText
}

@BindingAdapter("pointsCount")
fun bindPointsCountTextAdapter(textView: TextView, points: Int) {
    val pointsSumText =
        if (points > 0) {
            val pointsRate = 1
            val format = NumberFormat.getNumberInstance()
            format.roundingMode = RoundingMode.CEILING
            format.maximumFractionDigits = 1
            format.minimumFractionDigits = 0
            // With a rate of 1 and an integer input, rounding never applies, so 5 points give a
            // pointsSum of 5.
            val pointsSum = format.format(points * pointsRate)
            val pointsSumText =
                String.format(textView.resources.getString(R.string.price_text), pointsSum)

            // The plural form is picked from points, so the resource's quantity rules decide the
            // wording for values such as 1, 2 or 5.
            val pointsText = textView.resources.getQuantityString(R.plurals.plurals_avail, points)
            val pointsQuantityText =
                textView.resources.getQuantityString(R.plurals.plurals_points, points, points)
            // points_count takes four arguments in this order: the availability word, the raw
            // count, the pluralised points word and the money-formatted sum.
            String.format(
                textView.resources.getString(R.string.points_count),
                pointsText,
                points,
                pointsQuantityText,
                pointsSumText
            )
        } else {
            textView.resources.getString(R.string.points_zero_count)
        }
    textView.text = pointsSumText
}

@BindingAdapter("orderBasketPaymentMethodText")
fun bindOrderBasketPaymentMethodTextAdapter(textView: TextView, paymentMethodModel: PaymentMethodModel?) {
    // A null model shows the add-card caption, the same text as the ADD_CARD branch.
    paymentMethodModel?.let {
        val paymentCaption =
            when (it.paymentMethodChooserEnum) {
                PaymentMethodChooserEnum.TERMINAL -> textView.context.getString(R.string.terminal_text)
                PaymentMethodChooserEnum.CARD ->
                    String.format(textView.context.getString(R.string.card_number), it.lastFour)
                PaymentMethodChooserEnum.ADD_CARD -> textView.context.getString(R.string.add_card_text)
                else -> ""
            }
        textView.text = paymentCaption
    } ?: run {
        textView.text = textView.context.getString(R.string.add_card_text)
    }
}

@BindingAdapter("orderBasketPaymentMethodIcon")
fun bindOrderBasketPaymentMethodIconAdapter(imageView: ImageView, paymentMethodModel: PaymentMethodModel?) {
    paymentMethodModel?.let {
        val iconRes =
            when (it.paymentMethodChooserEnum) {
                PaymentMethodChooserEnum.TERMINAL -> R.drawable.card_terminal
                PaymentMethodChooserEnum.CARD ->
                    when (it.cardType) {
                        CardType.UNRECOGNIZED -> R.drawable.card_card
                        CardType.VISA -> R.drawable.card_visa
                        CardType.MASTER_CARD -> R.drawable.card_mastercard
                        CardType.MAESTRO -> R.drawable.card_maestro
                        CardType.MIR -> R.drawable.card_mir
                    }
                PaymentMethodChooserEnum.ADD_CARD -> R.drawable.bankcard_add
            }

        // Glide.with(imageView) ties the request to the view's host lifecycle and replaces any
        // earlier load into the same view.
        Glide
            .with(imageView)
            .load(iconRes)
            .into(imageView)
    } ?: run {
        Glide
            .with(imageView)
            .load(R.drawable.bankcard_add)
            .into(imageView)
    }
}

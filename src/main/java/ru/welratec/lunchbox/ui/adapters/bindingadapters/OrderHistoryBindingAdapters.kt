/*
 * Formats Joda DateTime values with patterns taken from string resources, and chooses an order
 * row's caption from the order's status.
 */
package ru.welratec.lunchbox.ui.adapters.bindingadapters

import android.widget.TextView
import androidx.databinding.BindingAdapter
import org.joda.time.DateTime
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.data.models.enums.OrderStatus

@BindingAdapter("historyOrderDateText")
fun bindHistoryOrderDateTextAdapter(textView: TextView, orderTime: DateTime?) {
    orderTime?.let {
        // DateTime.toString with a pattern formats the value in its own time zone; a null time
        // leaves the text as it was.
        textView.text =
            it.toString(textView.resources.getString(R.string.history_order_date_format))
    }
}

@BindingAdapter("historyOrderTimeText")
fun bindHistoryOrderTimeTextAdapter(textView: TextView, orderTime: DateTime?) {
    orderTime?.let {
        textView.text =
            it.toString(textView.resources.getString(R.string.history_order_time_format))
    }
}

@BindingAdapter(
    "historyOrderItemTimeText",
    "historyOrderItemStatusText"
)
fun historyOrderItemTimeText(
    textView: TextView,
    orderTime: DateTime?,
    orderStatus: OrderStatus?
) {
    // Paid orders show a pending caption and ignore the time, and finished orders show the time.
    // Any other status, a null status, or a finished order without a time leaves the previous text
    // in place.
    when (orderStatus) {
        OrderStatus.PAID -> textView.text =
            textView.resources.getString(R.string.order_pending_history_text)
        OrderStatus.FINISHED -> orderTime?.let {
            textView.text =
                it.toString(textView.resources.getString(R.string.history_order_item_time_format))
        }
        else -> Unit
    }
}

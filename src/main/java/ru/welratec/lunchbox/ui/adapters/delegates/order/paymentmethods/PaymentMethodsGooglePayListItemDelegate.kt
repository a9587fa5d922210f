/*
 * Shows the Google Pay option in the payment-methods list. Rows whose item is a
 * PaymentMethodsGooglePayViewModel go to this delegate, which inflates the data-binding layout
 * into a ViewHolder and, on each bind, sets the item and a click listener. The tap runs the
 * no-argument addCardClick callback given to the constructor, so the item is not passed to it.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.order.paymentmethods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsGooglePayViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemPaymentMethodsGooglePayBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class PaymentMethodsGooglePayListItemDelegate(
    private val addCardClick: () -> Unit
) : AdapterDelegate<IListItem>() {

    /**
     * The type test alone selects this delegate, and the position is ignored.
     */
    override fun isForViewType(items: IListItem, position: Int) = items is PaymentMethodsGooglePayViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The row is inflated without attaching it; RecyclerView attaches it when it is laid out.
        val binding = ListItemPaymentMethodsGooglePayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: IListItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Ignores payloads and rebinds fully. The casts rely on the delegate manager routing only
        // matching holders and items here.
        holder.let { it as ViewHolder }
            .bind(items as PaymentMethodsGooglePayViewModel)
    }

    /**
     * Inner, so that the listener can call the outer delegate's addCardClick.
     */
    inner class ViewHolder(
        private val binding: ListItemPaymentMethodsGooglePayBinding
    ) : BaseViewHolder<PaymentMethodsGooglePayViewModel>(binding.root) {

        /**
         * A new listener is made on each bind, but it captures nothing from the item, so all bound
         * rows behave the same.
         */
        private fun createOnClickListener(): View.OnClickListener =
            View.OnClickListener {
                addCardClick.invoke()
            }

        override fun bindView(item: PaymentMethodsGooglePayViewModel) {
            binding.viewModel = item
            binding.clickListener = createOnClickListener()
            // Pushes the binding changes now instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}

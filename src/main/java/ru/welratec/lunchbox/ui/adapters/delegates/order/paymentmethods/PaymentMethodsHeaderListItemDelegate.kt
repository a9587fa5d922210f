/*
 * Shows the header row of the payment-methods list. It claims PaymentMethodsHeaderViewModel items,
 * inflates the header data-binding layout, and on bind only assigns the item to the layout. The
 * header has no callbacks and no constructor arguments, so it cannot react to taps.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.order.paymentmethods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsHeaderViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemPaymentMethodsHeaderBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class PaymentMethodsHeaderListItemDelegate : AdapterDelegate<IListItem>() {

    /**
     * Only the item's type is checked.
     */
    override fun isForViewType(items: IListItem, position: Int) = items is PaymentMethodsHeaderViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the inflated row itself.
        val binding = ListItemPaymentMethodsHeaderBinding.inflate(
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
        // Payloads are ignored. A holder or item of another type here causes a ClassCastException.
        holder.let { it as ViewHolder }
            .bind(items as PaymentMethodsHeaderViewModel)
    }

    /**
     * Nothing from the outer class is used, but the class is declared inner like the other
     * delegates' holders.
     */
    inner class ViewHolder(
        private val binding: ListItemPaymentMethodsHeaderBinding
    ) : BaseViewHolder<PaymentMethodsHeaderViewModel>(binding.root) {

        override fun bindView(item: PaymentMethodsHeaderViewModel) {
            binding.viewModel = item
            // Applies the view model to the views at once, so the header text is correct before
            // measuring.
            binding.executePendingBindings()
        }
    }
}

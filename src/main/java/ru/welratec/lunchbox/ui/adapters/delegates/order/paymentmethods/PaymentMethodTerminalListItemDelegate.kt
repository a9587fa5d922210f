/*
 * Shows the terminal payment-method row in a delegate-based RecyclerView: this delegate claims
 * PaymentMethodsTerminalViewModel items, inflates the data-binding layout into a ViewHolder and
 * binds the item and a click listener to it. A tap runs the terminalClick callback from the
 * constructor, and no item is passed to it.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.order.paymentmethods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsTerminalViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemPaymentMethodsTerminalBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class PaymentMethodTerminalListItemDelegate(
    private val terminalClick: () -> Unit
) : AdapterDelegate<IListItem>() {

    /**
     * The position is not used, so the item's type alone decides that this delegate handles it.
     */
    override fun isForViewType(items: IListItem, position: Int) = items is PaymentMethodsTerminalViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; the parent is passed
        // only so that the layout params resolve.
        val binding = ListItemPaymentMethodsTerminalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Payloads are ignored, so every bind is a full rebind. The casts depend on the delegate
     * manager pairing holders made here with items that passed isForViewType.
     */
    override fun onBindViewHolder(items: IListItem, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ViewHolder).bind(items as PaymentMethodsTerminalViewModel)
    }

    /**
     * Inner class, so the listener can reach the outer delegate's terminalClick.
     */
    inner class ViewHolder(
        private val binding: ListItemPaymentMethodsTerminalBinding
    ) : BaseViewHolder<PaymentMethodsTerminalViewModel>(binding.root) {

        private fun createOnClickListener(): View.OnClickListener =
            View.OnClickListener { terminalClick() }

        override fun bindView(item: PaymentMethodsTerminalViewModel) {
            binding.viewModel = item
            binding.clickListener = createOnClickListener()
            // Forces the binding expressions to run now rather than on the next frame, so the row
            // is measured with its real content.
            binding.executePendingBindings()
        }
    }
}

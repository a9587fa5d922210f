/*
 * Shows the add-card row in the payment-methods list. It follows the same pattern as the other
 * delegates: a type check on PaymentMethodsAddCardViewModel, then data-binding inflation, then a
 * bind that fills the layout. The row's title comes from the constructor rather than from the
 * item, so every add-card row in one adapter shows the same text. A tap runs addCardClick with no
 * arguments.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.order.paymentmethods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsAddCardViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemPaymentMethodsAddCardBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class PaymentMethodsAddCardListItemDelegate(
    private val title: String,
    private val addCardClick: () -> Unit
) : AdapterDelegate<IListItem>() {

    /**
     * Matches on the item's type only; the position is ignored.
     */
    override fun isForViewType(items: IListItem, position: Int) = items is PaymentMethodsAddCardViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false lets RecyclerView attach the view itself while still using the parent for
        // layout params.
        val binding = ListItemPaymentMethodsAddCardBinding.inflate(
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
        // The unchecked casts throw ClassCastException if a holder or item from another delegate
        // reaches this method. Payloads are ignored.
        holder.let { it as ViewHolder }
            .bind(items as PaymentMethodsAddCardViewModel)
    }


    /**
     * Declared inner so that bindView can read the outer title and addCardClick.
     */
    inner class ViewHolder(
        private val binding: ListItemPaymentMethodsAddCardBinding
    ) : BaseViewHolder<PaymentMethodsAddCardViewModel>(binding.root) {

        private fun createOnClickListener(): View.OnClickListener =
            View.OnClickListener {
                addCardClick.invoke()
            }

        override fun bindView(item: PaymentMethodsAddCardViewModel) {
            binding.viewModel = item
            // Writes the constructor title straight to the view rather than through a layout
            // variable, after the view model is assigned.
            binding.cardAddTitle.text = title
            binding.clickListener = createOnClickListener()
            // Applies the pending binding changes immediately so that the recycled row shows the
            // new values before layout.
            binding.executePendingBindings()
        }
    }
}

/*
 * Shows a saved payment card row that has two tap targets. Selecting the card runs addCardClick
 * and the delete control runs deleteCardClick, and each callback receives the item that is bound.
 * The holder is created from the data-binding layout, and on each bind it gets the item, both
 * listeners and the adapter-wide flag that toggles the delete control. Because the listeners
 * capture the item, they are rebuilt on every bind.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.order.paymentmethods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsCardItemViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemPaymentMethodsCardBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

/**
 * showDeleteCardFlag is fixed per delegate instance, so all card rows in one adapter either show
 * the delete control or hide it.
 */
class PaymentMethodsCardListItemDelegate(
    private val showDeleteCardFlag: Boolean,
    private val addCardClick: (PaymentMethodsCardItemViewModel) -> Unit,
    private val deleteCardClick: (PaymentMethodsCardItemViewModel) -> Unit,
) : AdapterDelegate<IListItem>() {

    /**
     * Only the item's type is checked; the position plays no part.
     */
    override fun isForViewType(items: IListItem, position: Int) = items is PaymentMethodsCardItemViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView inserts the row itself.
        val binding = ListItemPaymentMethodsCardBinding.inflate(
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
        // Payloads are not used. The casts fail with ClassCastException if this delegate is handed
        // a foreign holder or item.
        holder.let { it as ViewHolder }
            .bind(items as PaymentMethodsCardItemViewModel)
    }

    inner class ViewHolder(
        private val binding: ListItemPaymentMethodsCardBinding
    ) : BaseViewHolder<PaymentMethodsCardItemViewModel>(binding.root) {

        /**
         * Each listener captures the item passed to bindView. When a recycled holder is rebound, a
         * new listener replaces the old one, so a tap reports the card currently shown and not an
         * earlier one.
         */
        private fun createOnClickListener(item: PaymentMethodsCardItemViewModel): View.OnClickListener =
            View.OnClickListener {
                addCardClick.invoke(item)
            }

        private fun createDeleteCardOnClickListener(item: PaymentMethodsCardItemViewModel): View.OnClickListener =
            View.OnClickListener {
                deleteCardClick.invoke(item)
            }

        override fun bindView(item: PaymentMethodsCardItemViewModel) {
            binding.viewModel = item
            binding.clickListener = createOnClickListener(item)
            binding.deleteClickListener = createDeleteCardOnClickListener(item)
            // The flag does not depend on the item, so it is the same for every row.
            binding.showDeleteCard = showDeleteCardFlag
            // Evaluates the binding now so that the visibility and listeners take effect before
            // the row is drawn.
            binding.executePendingBindings()
        }
    }
}

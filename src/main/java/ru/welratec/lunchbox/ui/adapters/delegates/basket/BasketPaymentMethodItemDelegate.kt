/*
 * Renders basket payment-method rows for an adapter-delegate RecyclerView adapter. The adapter
 * calls isForViewType to claim BasketPaymentMethodViewModel items, onCreateViewHolder inflates the
 * data-binding layout, and onBindViewHolder passes the cast item to the holder. The holder puts
 * the item and a click listener into the binding, and clicks go to the itemClick callback given to
 * the constructor.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.welratec.lunchbox.data.models.classes.basket.view.BasketPaymentMethodViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemBasketPaymentMethodBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class BasketPaymentMethodItemDelegate(
    private val itemClick: ((BasketPaymentMethodViewModel) -> Unit)?
) : AdapterDelegate<IListItem>() {

    /**
     * Claims a position only when its item is a BasketPaymentMethodViewModel, so the casts in
     * onBindViewHolder hold for every item sent here.
     */
    override fun isForViewType(items: IListItem, position: Int): Boolean =
        items is BasketPaymentMethodViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemBasketPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: IListItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items as BasketPaymentMethodViewModel)
    }

    inner class ViewHolder(private val binding: ListItemBasketPaymentMethodBinding) : BaseViewHolder<BasketPaymentMethodViewModel>(binding.root) {

        private fun createOnClickListener(basketPaymentMethodViewModel: BasketPaymentMethodViewModel) = View.OnClickListener {
            itemClick!!(basketPaymentMethodViewModel)
        }

        /**
         * A new listener is built on every bind so that a recycled row reports the item it now
         * shows, not the one it was first bound to. executePendingBindings applies the values at
         * once instead of on the next frame.
         */
        override fun bindView(item: BasketPaymentMethodViewModel) = with(binding) {
            viewModel = item
            clickListener = createOnClickListener(item)
            executePendingBindings()
        }
    }
}

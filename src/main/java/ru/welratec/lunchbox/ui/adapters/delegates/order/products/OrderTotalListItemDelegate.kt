/*
 * Supplies the totals row of the order list. The delegate claims any BasketTotalInfoViewModel,
 * inflates its data-binding layout and assigns the model to the layout's viewModel variable.
 * Unlike the product rows, it stores no position into the item.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.order.products

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketTotalInfoViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemOrderTotalBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class OrderTotalListItemDelegate : AdapterDelegate<IListItem>() {

    override fun isForViewType(items: IListItem, position: Int): Boolean =
        items is BasketTotalInfoViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row; parent is used only for layout
        // params.
        val binding = ListItemOrderTotalBinding.inflate(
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
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items as BasketTotalInfoViewModel)
    }

    inner class ViewHolder(
        private val binding: ListItemOrderTotalBinding
    ) : BaseViewHolder<BasketTotalInfoViewModel>(binding.root) {

        override fun bindView(item: BasketTotalInfoViewModel) {
            binding.apply {
                viewModel = item
                // This flushes bindings immediately, so the totals show before the row is measured
                // rather than a frame later.
                executePendingBindings()
            }
        }

    }
}

/*
 * Renders the date rows of the order history list. isForViewType claims each
 * OrderHistoryListDateItemViewModel, and onCreateViewHolder inflates the date binding. The holder
 * only assigns the item as the binding's view model, so these rows have no click handling.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.order.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.order.history.OrderHistoryListDateItemViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemHistoryOrderDateBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class OrderHistoryDateItemDelegate : AdapterDelegate<IListItem>() {


    /**
     * This type check routes date items here and lets onBindViewHolder cast without checking.
     */
    override fun isForViewType(items: IListItem, position: Int): Boolean = items is OrderHistoryListDateItemViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ListItemHistoryOrderDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: IListItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val vh = holder as ViewHolder
        vh.bind(items as OrderHistoryListDateItemViewModel)
    }

    inner class ViewHolder(private val binding: ListItemHistoryOrderDateBinding) :
        BaseViewHolder<OrderHistoryListDateItemViewModel>(binding.root) {

        override fun bindView(item: OrderHistoryListDateItemViewModel) {

            binding.run {

                viewModel = item
                // Flushes the binding at once, so a recycled row shows this date immediately
                // instead of on the next frame.
                executePendingBindings()
            }
        }
    }
}

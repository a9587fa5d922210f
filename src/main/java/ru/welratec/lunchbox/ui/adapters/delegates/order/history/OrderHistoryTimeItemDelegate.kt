/*
 * Renders the time rows of the order history list. isForViewType claims each
 * OrderHistoryListTimeItemViewModel, and onCreateViewHolder inflates the time binding. The holder
 * only sets the item as the binding's view model, so these rows take no clicks.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.order.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.order.history.OrderHistoryListTimeItemViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemHistoryOrderTimeBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class OrderHistoryTimeItemDelegate : AdapterDelegate<IListItem>() {


    /**
     * This check routes time items here, and the cast in onBindViewHolder relies on it.
     */
    override fun isForViewType(items: IListItem, position: Int): Boolean = items is OrderHistoryListTimeItemViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ListItemHistoryOrderTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: IListItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val vh = holder as ViewHolder
        vh.bind(items as OrderHistoryListTimeItemViewModel)
    }

    inner class ViewHolder(private val binding: ListItemHistoryOrderTimeBinding) :
        BaseViewHolder<OrderHistoryListTimeItemViewModel>(binding.root) {

        override fun bindView(item: OrderHistoryListTimeItemViewModel) {

            binding.run {

                viewModel = item
                // Applies the new view model immediately, so a reused holder does not briefly show
                // an earlier time.
                executePendingBindings()
            }
        }
    }
}

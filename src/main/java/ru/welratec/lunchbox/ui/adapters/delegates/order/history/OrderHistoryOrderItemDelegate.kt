/*
 * Renders individual order rows of the order history list with two actions. On each bind the
 * holder sets the item on the layout and shows or hides the reorder button from
 * isReorderAvailable. It then installs two listeners built around the same item: clickListener
 * routes to itemClick and reorderClickListener routes to reorderClick.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.order.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.order.history.OrderHistoryListOrderItemViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemHistoryOrderBinding
import ru.welratec.lunchbox.ext.toggleVisibility
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class OrderHistoryOrderItemDelegate(
    private val itemClick: (OrderHistoryListOrderItemViewModel) -> Unit,
    private val reorderClick: (OrderHistoryListOrderItemViewModel) -> Unit
) : AdapterDelegate<IListItem>() {


    /**
     * This check claims only order items, so the date and time rows of the same list fall to their
     * own delegates.
     */
    override fun isForViewType(items: IListItem, position: Int): Boolean = items is OrderHistoryListOrderItemViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ListItemHistoryOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: IListItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val vh = holder as ViewHolder
        vh.bind(items as OrderHistoryListOrderItemViewModel)
    }

    inner class ViewHolder(private val binding: ListItemHistoryOrderBinding) :
        BaseViewHolder<OrderHistoryListOrderItemViewModel>(binding.root) {

        override fun bindView(item: OrderHistoryListOrderItemViewModel) {

            binding.run {

                orderItemVM = item
                // This must run on every bind because holders are reused; otherwise a row that
                // last showed a reorderable order would keep its button state.
                reorderBtn.toggleVisibility(item.isReorderAvailable)
                clickListener = createOnClickListener(item)
                reorderClickListener = createReorderOnClickListener(item)
                executePendingBindings()
            }
        }

        /**
         * Each listener captures the item from this bind, so a tap reports the order currently
         * shown, not one from an earlier use of the holder.
         */
        private fun createOnClickListener(orderHistoryListOrderItemViewModel: OrderHistoryListOrderItemViewModel) = View.OnClickListener {
            itemClick(orderHistoryListOrderItemViewModel)
        }

        private fun createReorderOnClickListener(orderHistoryListOrderItemViewModel: OrderHistoryListOrderItemViewModel) = View.OnClickListener {
            reorderClick(orderHistoryListOrderItemViewModel)
        }
    }


}

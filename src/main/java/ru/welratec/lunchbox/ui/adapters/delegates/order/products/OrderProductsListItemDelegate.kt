/*
 * Supplies the order list's product rows. The delegate claims any IListItem that is a
 * CatalogProductMenuItemViewModel, inflates its data-binding layout and binds the item into a
 * ViewHolder. On every bind the holder first writes its adapter position into the item, then hands
 * the item to the layout, so layout expressions can read the row index.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.order.products

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductMenuItemViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemOrderProductBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class OrderProductsListItemDelegate : AdapterDelegate<IListItem>() {

    override fun isForViewType(items: IListItem, position: Int): Boolean =
        items is CatalogProductMenuItemViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        val binding = ListItemOrderProductBinding.inflate(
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
        (holder as ViewHolder).bind(items as CatalogProductMenuItemViewModel)
    }

    inner class ViewHolder(

        private val binding: ListItemOrderProductBinding

    ) : BaseViewHolder<CatalogProductMenuItemViewModel>(binding.root) {

        override fun bindView(item: CatalogProductMenuItemViewModel) {
            Log.d("BIND", "onBind performed")

            binding.apply {
                // This is set before orderItemVM so bindings read the current index.
                // adapterPosition is RecyclerView.NO_POSITION (-1) while adapter changes are still
                // pending.
                item.position = adapterPosition
                orderItemVM = item
                executePendingBindings()
            }
        }
    }
}

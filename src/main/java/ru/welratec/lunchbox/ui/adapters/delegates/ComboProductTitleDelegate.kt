/*
 * Shows combo product title rows in a delegating RecyclerView adapter. isForViewType claims only
 * ComboProductTitleItem entries, onCreateViewHolder inflates the data-binding layout without
 * attaching it to the parent, and onBindViewHolder casts the holder and item and passes the item
 * to the ViewHolder's bind. Payloads are ignored, so each bind rebinds the whole row.
 */
package ru.welratec.lunchbox.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.ComboProductTitleItem
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemComboProductTitleBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class ComboProductTitleDelegate : AdapterDelegate<IListItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemComboProductTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The unchecked casts in onBindViewHolder depend on this check, because the adapter routes an
     * item to this delegate only when it returns true.
     */
    override fun isForViewType(items: IListItem, position: Int): Boolean = items is ComboProductTitleItem

    override fun onBindViewHolder(
        items: IListItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items as ComboProductTitleItem)
    }

    inner class ViewHolder(
        private val binding: ListItemComboProductTitleBinding
    ) : BaseViewHolder<ComboProductTitleItem>(binding.root) {

        override fun bindView(item: ComboProductTitleItem) {
            binding.comboProductItemVM = item
            // Applies the new item now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.executePendingBindings()
        }
    }
}

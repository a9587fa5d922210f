/*
 * Adapter delegate for AddressItem rows in a RecyclerView. It claims any element that is an
 * AddressItem and inflates the address row layout. On bind, it puts the item into the layout's
 * variable and sets a click handler on the container that passes the item to the callback given to
 * the constructor.
 */
package ru.welratec.lunchbox.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.AddressItem
import ru.welratec.lunchbox.databinding.ListItemAddressBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class AddressDelegate(
    private val itemClick: ((AddressItem) -> Unit)?
) : AdapterDelegate<Any>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemAddressBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun isForViewType(items: Any, position: Int): Boolean {
        // Position is ignored; only the runtime type of items decides whether this delegate
        // handles the row.
        return items is AddressItem
    }

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items as AddressItem)
    }

    inner class ViewHolder(private val binding: ListItemAddressBinding) :
        BaseViewHolder<AddressItem>(binding.root) {

        override fun bindView(item: AddressItem) {
            // The listener is replaced on every bind, so a reused holder reports the address it
            // now shows.
            binding.container.setOnClickListener {
                itemClick!!(item)
            }
            // No executePendingBindings follows, so the layout picks up the new item on the next
            // frame rather than at once.
            binding.addressItemVM = item
        }
    }
}

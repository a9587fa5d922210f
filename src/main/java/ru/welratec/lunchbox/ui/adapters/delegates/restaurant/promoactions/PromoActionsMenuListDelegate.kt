/*
 * Shows PromoActionItemViewModel items as data-bound RecyclerView rows. The delegate claims items
 * of that type and inflates a layout per holder. On bind, the holder writes the row's adapter
 * position into the model, sets a click listener and the model on the binding, and applies them. A
 * tap then hands the model to itemClick.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.restaurant.promoactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.restaurant.actions.PromoActionItemViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemPromoActionBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class PromoActionsMenuListDelegate(
    private val itemClick: ((PromoActionItemViewModel) -> Unit)?
) :
    AdapterDelegate<IListItem>() {
    override fun isForViewType(items: IListItem, position: Int): Boolean {
        return items is PromoActionItemViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ListItemPromoActionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        items: IListItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items as PromoActionItemViewModel)
    }

    inner class ViewHolder(private val binding: ListItemPromoActionBinding) :
        BaseViewHolder<PromoActionItemViewModel>(binding.root) {
        private fun createOnClickListener(promoActionItemViewModel: PromoActionItemViewModel): View.OnClickListener {
            return View.OnClickListener {
                itemClick!!(promoActionItemViewModel)
            }
        }

        override fun bindView(item: PromoActionItemViewModel) {
            // Inside apply, this and item are the same object, so the listener and the binding
            // receive the model just updated.
            item.apply {
                // The model holds the position from its latest bind; if the item moves without a
                // rebind, it keeps the earlier value.
                this.position = adapterPosition
                binding.clickListener = createOnClickListener(item)
                binding.promoActionItemVM = item
            }
            // Applies the binding now rather than on the next frame, so a reused row never shows
            // the previous action's values.
            binding.executePendingBindings()
        }
    }

}

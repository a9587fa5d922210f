/*
 * Renders basket product rows with a row click and increment and decrement buttons, passing the
 * bound BasketProductItemViewModel to the matching constructor callback. The adapter routes items
 * through isForViewType, onCreateViewHolder inflates the binding, and onBindViewHolder casts each
 * item and binds it. bindView stores the holder's adapter position on the item before putting the
 * listeners and the item into the binding.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.welratec.lunchbox.data.models.classes.basket.view.BasketProductItemViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemBasketProductBinding
import ru.welratec.lunchbox.ext.clickWithDebounce2
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class BasketProductsListItemDelegate(
    private val itemClick: ((BasketProductItemViewModel) -> Unit)?,
    private val incrementClick: ((BasketProductItemViewModel) -> Unit)?,
    private val decrementClick: ((BasketProductItemViewModel) -> Unit)?
) : AdapterDelegate<IListItem>() {

    private var lastClickTime: Long = 0

    override fun isForViewType(items: IListItem, position: Int): Boolean =
        items is BasketProductItemViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemBasketProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: IListItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items as BasketProductItemViewModel)
    }

    inner class ViewHolder(private val binding: ListItemBasketProductBinding) : BaseViewHolder<BasketProductItemViewModel>(binding.root) {

        private fun createOnClickListener(basketProductItemViewModel: BasketProductItemViewModel) : View.OnClickListener {
            // Only the whole-row click goes through clickWithDebounce2. The increment and
            // decrement listeners below call their callbacks on every tap.
            return clickWithDebounce2 {
                itemClick!!(basketProductItemViewModel)
            }
        }

        private fun createOnClickIncrementListener(basketProductItemViewModel: BasketProductItemViewModel) = View.OnClickListener {
            incrementClick!!(basketProductItemViewModel)
        }

        private fun createOnClickDecrementListener(basketProductItemViewModel: BasketProductItemViewModel) = View.OnClickListener {
            decrementClick!!(basketProductItemViewModel)
        }

        override fun bindView(item: BasketProductItemViewModel) = with(binding) {
            // Stored on the item so that callbacks, which receive only the view model, can tell
            // which adapter position it was bound at. The value is taken at this bind and changes
            // only when the row is bound again.
            item.position = adapterPosition
            clickListener = createOnClickListener(item)
            incrementListener = createOnClickIncrementListener(item)
            decrementListener = createOnClickDecrementListener(item)
            basketItemVM = item
            executePendingBindings()
        }
    }
}

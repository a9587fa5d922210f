/*
 * Renders large product cards in a delegating RecyclerView adapter and connects three
 * caller-supplied callbacks to the card's controls. isForViewType claims ProductCardLargeItem
 * entries. On each bind, the ViewHolder stores the adapter position on the item and installs
 * debounced listeners for the card body, the add-to-basket button and the instruction button. It
 * then sets the item on the binding and flushes it. The add-to-basket listener plays an animation
 * on a separate image view while the price text is hidden, and it reports only the product id.
 */
package ru.welratec.lunchbox.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.ProductCardLargeItem
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemProductCardLargeBinding
import ru.welratec.lunchbox.ext.clickWithDebounce
import ru.welratec.lunchbox.ext.clickWithDebounce2
import ru.welratec.lunchbox.ext.invisible
import ru.welratec.lunchbox.ext.startAnimationWithCallback
import ru.welratec.lunchbox.ext.toggleVisibility
import ru.welratec.lunchbox.ext.visible
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class ProductCardLargeDelegate(
    private val largeItemClick: ((ProductCardLargeItem) -> Unit)?,
    private val addToBasketClick: ((productId: Long) -> Unit)?,
    private val productionLinkClick: (String?) -> Unit
) : AdapterDelegate<IListItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemProductCardLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun isForViewType(items: IListItem, position: Int): Boolean = items is ProductCardLargeItem

    override fun onBindViewHolder(
        items: IListItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items as ProductCardLargeItem)
    }

    inner class ViewHolder(private val binding: ListItemProductCardLargeBinding) : BaseViewHolder<ProductCardLargeItem>(binding.root) {

        /**
         * A new listener is built on every bind so that it captures the item now shown, not one
         * from an earlier use of this recycled holder.
         */
        private fun createItemClickListener(item: ProductCardLargeItem) = clickWithDebounce2 {
            largeItemClick!!(item)
        }

        private fun createAddToBasketClickListener(
            item: ProductCardLargeItem,
            animView: ImageView,
            onAnimationStart: () -> Unit = {},
            onAnimationEnd: () -> Unit = {}
        ) = clickWithDebounce2 {
            // The animation starts before the basket callback runs. Both animation hooks default
            // to doing nothing when the caller omits them.
            animView.startAnimationWithCallback(onAnimationStart, onAnimationEnd)
            addToBasketClick!!(item.id)
        }

        override fun bindView(item: ProductCardLargeItem) {

            // Writes the bind-time adapter position into the item itself, and it is refreshed on
            // every rebind.
            item.position = adapterPosition
            binding.itemClickListener = createItemClickListener(item)

            // Shows the instruction button only when the item has a link URL. With View.INVISIBLE
            // passed as the hidden state, the button is hidden while still keeping its layout
            // space.
            binding.btnInstruction.toggleVisibility(item.productionLink?.url != null, View.INVISIBLE)
            binding.btnInstruction.clickWithDebounce {
                // The URL is read again at click time and passed through as-is, so the callback
                // must accept null.
                productionLinkClick(item.productionLink?.url)
            }

            // The price label is hidden while the add-to-basket animation runs
            binding.addToBasketClickListener = createAddToBasketClickListener(item, binding.ivPriceAnim,
                onAnimationStart = { binding.twPrice.invisible() },
                onAnimationEnd = { binding.twPrice.visible() }
            )

            binding.productCardLargeItemVM = item
            // Flushes the bindings at once so that the listeners and item data take effect before
            // the row is drawn.
            binding.executePendingBindings()
        }
    }
}

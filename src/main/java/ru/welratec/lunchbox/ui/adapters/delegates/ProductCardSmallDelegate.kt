/*
 * Shows ProductCardSmallItem rows in a RecyclerView through data binding and turns taps into the
 * two constructor callbacks. The adapter checks isForViewType to pick this delegate, inflates the
 * binding in onCreateViewHolder, then casts and passes each item to the holder's bind. The holder
 * sets the binding variables, and the add-to-basket tap plays a price animation while the callback
 * receives the item's id.
 */
package ru.welratec.lunchbox.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.ProductCardSmallItem
import ru.welratec.lunchbox.databinding.ListItemProductCardSmallBinding
import ru.welratec.lunchbox.ext.clickWithDebounce2
import ru.welratec.lunchbox.ext.invisible
import ru.welratec.lunchbox.ext.startAnimationWithCallback
import ru.welratec.lunchbox.ext.visible
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class ProductCardSmallDelegate(
    private val smallItemClick: ((ProductCardSmallItem) -> Unit)?,
    private val addToBasketClick: ((Long) -> Unit)?
) : AdapterDelegate<Any>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemProductCardSmallBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Checks the single item, not a list: a ProductCardSmallItem at position 0 is left for another
     * delegate.
     */
    override fun isForViewType(items: Any, position: Int) = items is ProductCardSmallItem && position != 0

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind((items as ProductCardSmallItem))
    }

    internal inner class ViewHolder(
        private val binding: ListItemProductCardSmallBinding
    ) : BaseViewHolder<ProductCardSmallItem>(binding.root) {

        override fun bindView(item: ProductCardSmallItem) {
            val binding = this.binding
            // Records the holder's current adapter position on the item, which is rewritten each
            // time the row is rebound.
            item.position = adapterPosition
            binding.itemClickListener = createItemClickListener(item)
            binding.addToBasketClickListener = createAddToBasketClickListener(
                item,
                binding.ivPriceAnim,
                onAnimationStart = { binding.twPrice.invisible() },
                onAnimationEnd = { binding.twPrice.visible() }
            )
            binding.productCardSmallItemVM = item
            // Applies the new variables now rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings()
        }


        private fun createItemClickListener(item: ProductCardSmallItem): View.OnClickListener {
            return clickWithDebounce2 {
                // The !! throws NullPointerException if the delegate was built with a null
                // smallItemClick and the card is tapped.
                smallItemClick!!(item)
            }
        }

        private fun createAddToBasketClickListener(
            item: ProductCardSmallItem,
            animView : ImageView,
            onAnimationStart: () -> Unit = {},
            onAnimationEnd: () -> Unit = {}
        ): View.OnClickListener {
            return clickWithDebounce2 {
                // The price text is hidden while the animation runs and shown again when it ends.
                animView.startAnimationWithCallback(
                    onAnimationStart,
                    onAnimationEnd
                )
                // Runs right after the animation starts, without waiting for it to finish.
                addToBasketClick!!(item.id)

            }
        }

    }
}

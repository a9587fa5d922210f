/*
 * Renders a ProductCardSmallItem at the first adapter position with its own layout, inside an
 * adapter-delegates list whose item type is Any. onCreateViewHolder inflates the binding, and
 * onBindViewHolder casts the holder and the item and passes the item to the inner ViewHolder.
 * bindView then sets two click listeners, built from the constructor callbacks, on the
 * data-binding layout.
 */
package ru.welratec.lunchbox.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.welratec.lunchbox.data.models.classes.ProductCardSmallItem
import ru.welratec.lunchbox.databinding.ListItemProductCardSmallFirstBinding
import ru.welratec.lunchbox.ext.clickWithDebounce2
import ru.welratec.lunchbox.ext.invisible
import ru.welratec.lunchbox.ext.startAnimationWithCallback
import ru.welratec.lunchbox.ext.visible
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class ProductCardSmallFirstDelegate(
    private val smallItemClick: ((ProductCardSmallItem) -> Unit)?,
    private val addToBasketClick: ((Long) -> Unit)?
)
    : AdapterDelegate<Any>() {
    /**
     * Matches only a ProductCardSmallItem at position 0. The same type at position 3 fails here
     * and must be claimed by another delegate.
     */
    override fun isForViewType(items: Any, position: Int): Boolean
            = (items is ProductCardSmallItem) && position == 0

    override fun onCreateViewHolder(parent: ViewGroup)
            : RecyclerView.ViewHolder {
        val binding = ListItemProductCardSmallFirstBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items as ProductCardSmallItem)
    }

    inner class ViewHolder(
        private val binding: ListItemProductCardSmallFirstBinding
    ) : BaseViewHolder<ProductCardSmallItem>(binding.root) {

        /**
         * The callback is nullable and is invoked with !!, so a click throws NullPointerException
         * if the delegate was built with smallItemClick set to null.
         */
        private fun createItemClickListener(item: ProductCardSmallItem)
                : View.OnClickListener = clickWithDebounce2 {
            smallItemClick!!(item)
        }

        private fun createAddToBasketClickListener(
            item: ProductCardSmallItem,
            animView: ImageView,
            onAnimationStart: () -> Unit = {},
            onAnimationEnd: () -> Unit = {},
        ) : View.OnClickListener = clickWithDebounce2 {
            // The animation starts before the basket callback runs. Its start and end hooks let
            // the caller hide and restore other views while it plays.
            animView.startAnimationWithCallback(
                onAnimationStart,
                onAnimationEnd,
            )
            // The same non-null rule applies here: with addToBasketClick set to null, a tap throws
            // after the animation has already started.
            addToBasketClick!!.invoke(item.id)
        }

        override fun bindView(item: ProductCardSmallItem) {
            item.position = adapterPosition
            binding.itemClickListener =
                createItemClickListener(item)
            // Hides the price text while ivPriceAnim animates and shows it again when the
            // animation ends.
            binding.addToBasketClickListener =
                createAddToBasketClickListener(
                    item,
                    binding.ivPriceAnim,
                    onAnimationStart = { binding.twPrice.invisible() },
                    onAnimationEnd = { binding.twPrice.visible() },
                )
            binding.productCardSmallItemVM = item
            // Applies the new binding variables immediately instead of on the next frame, so a
            // recycled row does not briefly show the previous item.
            binding.executePendingBindings()
        }
    }
}

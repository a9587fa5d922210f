/*
 * Shows ProductCardMiddleItem entries in a RecyclerView through the adapter-delegates library.
 * isForViewType claims items of that class, onCreateViewHolder inflates the data-binding layout,
 * and onBindViewHolder casts the item and passes it to the inner holder. The holder puts the item
 * and two debounced click listeners into the binding. Tapping add-to-basket animates a separate
 * image view and reports only the item id.
 */
package ru.welratec.lunchbox.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.ProductCardMiddleItem
import ru.welratec.lunchbox.databinding.ListItemProductCardMiddleBinding
import ru.welratec.lunchbox.ext.clickWithDebounce2
import ru.welratec.lunchbox.ext.invisible
import ru.welratec.lunchbox.ext.startAnimationWithCallback
import ru.welratec.lunchbox.ext.visible
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

/**
 * Both callbacks are called with !! when tapped, so a list that shows these cards must supply
 * whichever callback its taps can reach.
 */
class ProductCardMiddleDelegate(
    private val middleItemClick: ((item: ProductCardMiddleItem) -> Unit)?,
    private val addToBasketClick: ((itemId: Long) -> Unit)?,
) : AdapterDelegate<Any>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemProductCardMiddleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun isForViewType(items: Any, position: Int) =
        items is ProductCardMiddleItem

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        // The holder cast works because this delegate's onCreateViewHolder creates it. Payloads
        // are ignored, so every bind is a full rebind.
        holder as ViewHolder
        holder.bind(items as ProductCardMiddleItem)
    }


    inner class ViewHolder(
        private val binding: ListItemProductCardMiddleBinding,
    ) : BaseViewHolder<ProductCardMiddleItem>(binding.root) {


        private fun createItemClickListener(
            item: ProductCardMiddleItem,
        ) =
            clickWithDebounce2 {
                middleItemClick!!(item)
            }


        private fun createAddToBasketClickListener(
            item: ProductCardMiddleItem,
            animView: ImageView,
            onAnimationStart: () -> Unit = {},
            onAnimationEnd: () -> Unit = {},
        ) = clickWithDebounce2 {
            animView.startAnimationWithCallback(onAnimationStart, onAnimationEnd)
            addToBasketClick!!(item.id)
        }


        override fun bindView(item: ProductCardMiddleItem) {
            with(binding) {
                // Saves the holder's position at bind time onto the item. This can be NO_POSITION
                // (-1) while a layout is pending.
                item.position = adapterPosition

                itemClickListener = createItemClickListener(item)


                // The price text is hidden while the add-to-basket animation plays
                addToBasketClickListener = createAddToBasketClickListener(
                    item,
                    ivPriceAnim,
                    { twPrice.invisible() },
                    { twPrice.visible() }
                )

                productCardMiddleItemVM = item
                // Applies the new binding variables now rather than on the next frame, so a
                // recycled row doesn't briefly show the previous item.
                executePendingBindings()
            }
        }
    }

}

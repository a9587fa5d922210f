/*
 * Draws a ProductCardsLargeItem as a horizontal, page-snapping carousel of large cards, with an
 * indicator that follows the visible page. Each holder sets up its inner list once. Each bind
 * writes the row position into the item, gives the item to data binding, resets the indicator and
 * installs a new CardsLargeAdapter whose clicks reach the three callbacks.
 */
package ru.welratec.lunchbox.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.welratec.lunchbox.data.models.classes.ProductCardLargeItem
import ru.welratec.lunchbox.data.models.classes.ProductCardsLargeItem
import ru.welratec.lunchbox.databinding.ListItemProductCardsLargeBinding
import ru.welratec.lunchbox.ui.adapters.CardsLargeAdapter
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder
import ru.welratec.lunchbox.ui.views.HorizontalListStartEndSpaceDecoration

/**
 * Delegate for a horizontal, page-snapping carousel of large product cards with a page indicator.
 */
class ProductCardsLargeDelegate(
    private val largeItemClick: (Long, ProductCardLargeItem) -> Unit,
    private val productionLinkClick: (String) -> Unit,
    private val addToBasketClick: (Long) -> Unit
) : AdapterDelegate<Any>() {

    override fun isForViewType(items: Any, position: Int): Boolean
            = items is ProductCardsLargeItem

    override fun onCreateViewHolder(parent: ViewGroup)
            : RecyclerView.ViewHolder {
        val binding = ListItemProductCardsLargeBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items as ProductCardsLargeItem)
    }

    inner class ViewHolder(
        private val binding: ListItemProductCardsLargeBinding
    ) : BaseViewHolder<ProductCardsLargeItem>(binding.root) {

        /**
         * Runs once per holder, so the decoration, snap helper and scroll listener are attached
         * only once, however often the holder is rebound.
         */
        init {
            binding.cards.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.cards.addItemDecoration(
                HorizontalListStartEndSpaceDecoration(18, 9)
            )
            PagerSnapHelper().attachToRecyclerView(binding.cards)

            binding.cards.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The indicator moves only when scrolling stops; if no card is fully visible,
                    // the position is NO_POSITION, -1.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lm = recyclerView.layoutManager as LinearLayoutManager
                        binding.indicator.currentIndex = lm.findLastCompletelyVisibleItemPosition()
                    }
                }
            })
        }

        override fun bindView(item: ProductCardsLargeItem) {
            // The item is changed here: it records the adapter position of the row it was bound
            // to.
            item.position = adapterPosition
            binding.productCardsLargeItemVM = item

            binding.indicator.itemCount = item.list.size
            binding.indicator.currentIndex = 0

            // A new adapter is made on each bind. The large-card click gets item.id prepended,
            // while the basket and link callbacks are passed through unchanged.
            binding.cards.adapter = CardsLargeAdapter(
                item.list,
                { largeItemClick(item.id, it) },
                addToBasketClick,
                productionLinkClick
            )

            // Applies the binding now instead of on the next frame, so the row has its content
            // when RecyclerView measures it.
            binding.executePendingBindings()
        }
    }
}

/*
 * Renders a ProductCardsMiddleItem as a horizontal, page-snapping carousel of its cards, with an
 * indicator that tracks the current card. Each ViewHolder configures its inner RecyclerView once
 * in init. Every bindView then gives it a new CardsMiddleAdapter over item.list and keeps the
 * indicator in step with scrolling. Card clicks reach middleItemClick, together with the parent
 * item's id, through the productClicked lambda.
 */
package ru.welratec.lunchbox.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.welratec.lunchbox.data.models.classes.ProductCardMiddleItem
import ru.welratec.lunchbox.data.models.classes.ProductCardsMiddleItem
import ru.welratec.lunchbox.databinding.ListItemProductCardsMiddleBinding
import ru.welratec.lunchbox.ui.adapters.CardsMiddleAdapter
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder
import ru.welratec.lunchbox.ui.views.HorizontalListStartEndSpaceDecoration

class ProductCardsMiddleDelegate(
    private val middleItemClick: (Long, ProductCardMiddleItem) -> Unit,
    private val addToBasketClick: (Long) -> Unit,
) : AdapterDelegate<Any>() {
    /**
     * Shared by all holders of this delegate and overwritten on every bind, so it holds the lambda
     * for the most recently bound row. Each CardsMiddleAdapter receives the value current at its
     * creation, which keeps clicks tied to their own row.
     */
    var productClicked: ((ProductCardMiddleItem) -> Unit)? = null

    /**
     * Unlike the small first-card delegate, this matches at any position.
     */
    override fun isForViewType(items: Any, position: Int): Boolean
            = items is ProductCardsMiddleItem

    override fun onCreateViewHolder(parent: ViewGroup)
            : RecyclerView.ViewHolder {
        val binding = ListItemProductCardsMiddleBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items as ProductCardsMiddleItem)
    }

    inner class ViewHolder(
        private val binding: ListItemProductCardsMiddleBinding
    ) : BaseViewHolder<ProductCardsMiddleItem>(binding.root) {

        /**
         * Sets up the layout manager, decoration and snap helper once per holder rather than per
         * bind, because each addItemDecoration call adds another decoration.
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

            // Makes a fling settle on a single card, like a page.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.cards)
        }

        override fun bindView(item: ProductCardsMiddleItem) {
            item.position = adapterPosition
            binding.productCardsMiddleItemVM = item
            // Wraps the card callback so it also passes the carousel's id. For example, clicking
            // card X in carousel 42 calls middleItemClick(42, X).
            productClicked = { middleItemClick(item.id, it) }

            // The indicator's count follows the number of cards in this row.
            binding.indicator.itemCount = item.list.size

            // A fresh adapter per bind replaces the cards of whatever row this recycled holder
            // showed before.
            binding.cards.adapter = CardsMiddleAdapter(
                item.list,
                productClicked,
                addToBasketClick,
            )

            binding.cards.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lm = recyclerView.layoutManager as LinearLayoutManager
                        // Once scrolling stops, the indicator marks the last fully visible card,
                        // for example 2 after settling on the third card. The layout manager
                        // returns -1 when no card is completely visible.
                        binding.indicator.currentIndex =
                            lm.findLastCompletelyVisibleItemPosition()
                    }
                }
            })

            // Pushes the new item into the layout now, so the header does not lag behind the
            // freshly set cards.
            binding.executePendingBindings()
        }
    }
}

/*
 * Places a horizontal strip of recommended products inside the basket list, for items of type
 * BasketRecommendedProductsViewModel. Each holder sets up its nested RecyclerView once, in init,
 * using the single adapter passed to the delegate. bindView then applies the view model to the
 * binding and loads the item's recommendedProducts into that shared adapter through
 * setDataImproved.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.basket

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.welratec.lunchbox.data.models.classes.basket.view.BasketRecommendedProductsViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemBasketRecommendedProductsBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseLoadMoreDelegateAdapter
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder
import ru.welratec.lunchbox.ui.views.HorizontalListStartEndSpaceDecoration

/**
 * The nested adapter comes from outside and is attached to every holder this delegate creates, so
 * all such rows show the same adapter's data.
 */
class BasketRecommendedProductsListItemDelegate(
    private val recommendedProductsAdapter: BaseLoadMoreDelegateAdapter<IListItem>
) : AdapterDelegate<IListItem>() {


    override fun isForViewType(items: IListItem, position: Int): Boolean {
        return items is BasketRecommendedProductsViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ListItemBasketRecommendedProductsBinding =
            ListItemBasketRecommendedProductsBinding
                .inflate(inflater, parent, false)

        return ViewHolder(binding)
    }


    override fun onBindViewHolder(
        items: IListItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val vh = holder as ViewHolder
        vh.bind(items as BasketRecommendedProductsViewModel)
    }

    inner class ViewHolder(
        private val binding: ListItemBasketRecommendedProductsBinding
    ) : BaseViewHolder<BasketRecommendedProductsViewModel>(binding.root) {
        /**
         * Runs once per holder, not on each bind, so the layout manager, decoration and adapter
         * are set up a single time; adding the decoration during bind would stack another one on
         * every rebind.
         */
        init {
            Log.d(ViewHolder::class.java.name, ": init")
            val rl = binding.recommendedRl
            rl.layoutManager = LinearLayoutManager(rl.context, LinearLayoutManager.HORIZONTAL, false)
            // Tells RecyclerView that adapter content changes don't change its own size, so it
            // skips re-measuring itself when the list updates.
            rl.setHasFixedSize(true)
            // Keeps up to 20 off-screen item views built and bound, so scrolling back to them
            // needs no rebind.
            rl.setItemViewCacheSize(20)
            rl.adapter = recommendedProductsAdapter
            rl.addItemDecoration(HorizontalListStartEndSpaceDecoration(20, 10))

        }


        override fun bindView(item: BasketRecommendedProductsViewModel) {
            binding.viewModel = item
            binding.executePendingBindings()
            Log.d(ViewHolder::class.java.name, "bindView: binding apply")
            setupAdapter(binding)

            // Loads the data after the binding has been applied; since the adapter is shared, any
            // other holder attached to it shows this list too.
            recommendedProductsAdapter.setDataImproved(item.recommendedProducts)
        }


        private fun setupAdapter(binding: ListItemBasketRecommendedProductsBinding) {
        }

    }
}

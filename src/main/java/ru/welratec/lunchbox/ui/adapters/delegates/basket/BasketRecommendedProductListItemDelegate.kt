/*
 * Draws one row per CatalogProductMenuItemViewModel in the list. The adapter checks isForViewType,
 * then creates a holder from the inflated row layout, and onBindViewHolder passes the item to
 * bind. bindView gives the data binding the item and two click listeners. A tap on the row goes to
 * itemClick, filtered through a 600 ms window shared by all rows of this delegate. A tap on the
 * add button goes to incrementClick with no filter.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.basket

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductMenuItemViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemBasketRecomProductBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class BasketRecommendedProductListItemDelegate(
    private val itemClick: ((CatalogProductMenuItemViewModel) -> Unit)?,
    private val incrementClick: ((CatalogProductMenuItemViewModel) -> Unit)?
) : AdapterDelegate<IListItem>() {

    /**
     * Time of the last accepted row tap, in elapsedRealtime milliseconds; it lives on the
     * delegate, not the holder, so every row this delegate creates shares one window.
     */
    private var lastClickTime: Long = 0L

    override fun isForViewType(items: IListItem, position: Int): Boolean {
        return items is CatalogProductMenuItemViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ListItemBasketRecomProductBinding = ListItemBasketRecomProductBinding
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
        // The cast holds because isForViewType admits only this item type for this delegate's view
        // type.
        vh.bind(items as CatalogProductMenuItemViewModel)
    }

    inner class ViewHolder(
        private val binding: ListItemBasketRecomProductBinding
    ) : BaseViewHolder<CatalogProductMenuItemViewModel>(binding.root) {

        private fun createOnClickListener(
            basketRecommendedProductViewModel: CatalogProductMenuItemViewModel
        ): View.OnClickListener {

            return View.OnClickListener {
                // Ignores a tap that comes within 600 ms of the last accepted one: after a tap
                // accepted at 1000, a tap at 1500 gives 500 < 600 and is dropped, and one at 1600
                // passes; elapsedRealtime is monotonic, so wall-clock changes don't shift the
                // window.
                if ((SystemClock.elapsedRealtime() - lastClickTime) < 600) return@OnClickListener


                itemClick!!.invoke(basketRecommendedProductViewModel)
                // The time is recorded only after the callback returns, so the window counts from
                // the end of the handling.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }

        private fun createOnClickIncrementListener(
            basketRecommendedProductViewModel: CatalogProductMenuItemViewModel
        ): View.OnClickListener {

            return View.OnClickListener {
                // Unlike the row tap, this has no time window, so every tap on the add button
                // reaches incrementClick.
                incrementClick!!.invoke(basketRecommendedProductViewModel)
            }
        }


        override fun bindView(item: CatalogProductMenuItemViewModel) {
            // Stores the holder's adapter position on the item at bind time, so whoever gets the
            // item from a click also gets its row index.
            item.position = adapterPosition

            binding.clickListener = createOnClickListener(item)
            binding.addToBasketClickListener = createOnClickIncrementListener(item)
            binding.catalogMenuItemVM = item
            // Applies the bound values at once rather than on the next frame, so the row shows
            // this item before it is measured and drawn.
            binding.executePendingBindings()
        }
    }

}

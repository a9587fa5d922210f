/*
 * Renders promo product rows and forwards taps to itemClick with a time throttle. Each bind stores
 * the holder's adapter position on the item and builds a new listener around that item. The
 * listener compares the clock with lastClickTime, a field of the delegate shared by every holder
 * it creates, so a handled tap on one promo row blocks taps on all of them for 600 ms.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.catalog.products.promo

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.ext.clickWithDebounce
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductPromoItemViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemPromoProductBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class CatalogPromoProductsListDelegate(private val itemClick: (CatalogProductPromoItemViewModel) -> Unit) :
    AdapterDelegate<IListItem>() {

    /**
     * Zero lets the first tap through, since elapsedRealtime counts from boot; it is updated only
     * after a tap is handled.
     */
    private var lastClickTime: Long = 0

    override fun isForViewType(items: IListItem, position: Int): Boolean = items is CatalogProductPromoItemViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ListItemPromoProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(items: IListItem, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as ViewHolder
        vh.bind(items as CatalogProductPromoItemViewModel)
    }

    inner class ViewHolder(private val binding: ListItemPromoProductBinding) :
        BaseViewHolder<CatalogProductPromoItemViewModel>(binding.root) {

        override fun bindView(item: CatalogProductPromoItemViewModel) {
            // The item carries this position into itemClick; it is refreshed only when the row is
            // bound again.
            item.position = adapterPosition

            binding.run {
                clickListener = createOnClickListener(item)
                catalogPromoItemVM = item
                executePendingBindings()
            }
        }

        private fun createOnClickListener(catalogProductPromoVM: CatalogProductPromoItemViewModel): View.OnClickListener {
            return View.OnClickListener {
                it.clickWithDebounce { }

                // Ignore repeated taps within 600 ms of the last handled one
                if (SystemClock.elapsedRealtime() - lastClickTime < 600L) return@OnClickListener
                // For example, if a tap was handled at 10000 ms, a tap at 10400 gives 400 < 600
                // and is dropped, while one at 10700 gives 700 and reaches here. The time is saved
                // after the callback, so the window starts when itemClick returns.
                itemClick(catalogProductPromoVM)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

}

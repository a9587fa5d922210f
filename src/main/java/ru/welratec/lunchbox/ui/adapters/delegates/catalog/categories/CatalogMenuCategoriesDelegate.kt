/*
 * Renders catalog category rows in a RecyclerView built from adapter delegates. isForViewType
 * claims every CatalogCategoryItemViewModel in the mixed IListItem list, and onCreateViewHolder
 * inflates the category binding. onBindViewHolder hands the item to the holder, which wires a
 * click listener that reports that same item back through itemClick.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.catalog.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemCatalogCategoryMenuBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class CatalogMenuCategoriesDelegate(private val itemClick: (CatalogCategoryItemViewModel) -> Unit) :
    AdapterDelegate<IListItem>() {

    /**
     * The adapter picks this delegate by this check, which is what lets the casts in
     * onBindViewHolder hold.
     */
    override fun isForViewType(items: IListItem, position: Int): Boolean = items is CatalogCategoryItemViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ListItemCatalogCategoryMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(items: IListItem, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as ViewHolder
        vh.bind(items as CatalogCategoryItemViewModel)
    }

    inner class ViewHolder(private val binding: ListItemCatalogCategoryMenuBinding) :
        BaseViewHolder<CatalogCategoryItemViewModel>(binding.root) {

        override fun bindView(item: CatalogCategoryItemViewModel) {

            binding.run {
                clickListener = createOnClickListener(item)
                menuCategoryItemVM = item
                // Applies the binding now rather than on the next frame, so a recycled row does
                // not show the previous item's data.
                executePendingBindings()
            }
        }

        private fun createOnClickListener(catalogProductPromoVM: CatalogCategoryItemViewModel): View.OnClickListener {
            return View.OnClickListener {
                itemClick(catalogProductPromoVM)
            }
        }
    }
}

/*
 * Adapter delegate for CategoryItem rows. It inflates the category row layout and hands both the
 * item and a click listener to the layout's binding variables, so the layout itself attaches the
 * click. Each bind builds a fresh listener that captures the current item, then applies the
 * bindings straight away.
 */
package ru.welratec.lunchbox.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.CategoryItem
import ru.welratec.lunchbox.databinding.ListItemCategoryBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class CategoryDelegate(
    private val itemClick: (CategoryItem) -> Unit
) : AdapterDelegate<Any>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun isForViewType(items: Any, position: Int): Boolean {
        // Position is unused; only the runtime type of the element matters.
        return items is CategoryItem
    }

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items as CategoryItem)
    }

    inner class ViewHolder(private val binding: ListItemCategoryBinding) :
        BaseViewHolder<CategoryItem>(binding.root) {

        /**
         * The returned listener is tied to one item and calls the constructor's non-null callback
         * with it.
         */
        private fun createOnClickListener(item: CategoryItem): View.OnClickListener {
            return View.OnClickListener { itemClick(item) }
        }

        override fun bindView(item: CategoryItem) {

            // A new listener on each bind keeps a recycled holder from reporting the category it
            // showed before.
            binding.clickListener = createOnClickListener(item)
            binding.categoryItemVM = item

            // Applies the variables now instead of on the next frame, so a recycled row is not
            // measured or drawn with the previous category's values.
            binding.executePendingBindings()
        }
    }
}

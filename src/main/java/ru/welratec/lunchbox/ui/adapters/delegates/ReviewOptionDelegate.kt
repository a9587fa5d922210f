/*
 * Shows a review option as a toggle button that flips the item's isChecked on each tap and reports
 * the changed item through optionClicked.
 */
package ru.welratec.lunchbox.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.ReviewOptionItem
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemReviewOptionBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class ReviewOptionDelegate(private val optionClicked: (ReviewOptionItem) -> Unit): AdapterDelegate<Any>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ListItemReviewOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun isForViewType(items: Any, position: Int) = items is ReviewOptionItem

    override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) = (holder as ViewHolder).bind(items as ReviewOptionItem)

    inner class ViewHolder constructor(private val binding: ListItemReviewOptionBinding): BaseViewHolder<ReviewOptionItem>(binding.root) {

        override fun bindView(item: ReviewOptionItem) {

            // A recycled holder may still show the previous item's selection, so the button is
            // cleared before the new item is bound.
            binding.btnOption.isSelected = false

            binding.reviewOptionItemVM = item

            binding.btnOption.setOnClickListener {
                // The item itself is mutated and then mirrored onto the button. For example,
                // isChecked false becomes true, the button turns selected, and optionClicked
                // receives the item with isChecked true.
                item.isChecked = !item.isChecked
                binding.btnOption.isSelected = item.isChecked

                optionClicked.invoke(item)
            }

            binding.executePendingBindings()
        }
    }
}

/*
 * Shows AchievementModel items as data-bound RecyclerView rows. The delegate claims items of that
 * type and inflates a row layout, and its holder binds the model plus a click listener that passes
 * the tapped model to itemClick.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.profile.promo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.profile.AchievementModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemAchievementBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class ProfilePromoAchievementItemDelegate(
    private val itemClick: ((AchievementModel) -> Unit)?
) :
    AdapterDelegate<IListItem>() {
    /**
     * Each call gets one IListItem, matched by runtime type only; position is not used.
     */
    override fun isForViewType(items: IListItem, position: Int): Boolean {
        return items is AchievementModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ListItemAchievementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        items: IListItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items as AchievementModel)
    }

    /**
     * Inner, so its listeners can reach the enclosing delegate's itemClick.
     */
    inner class ViewHolder(private val binding: ListItemAchievementBinding) :
        BaseViewHolder<AchievementModel>(binding.root) {
        /**
         * A new listener is built on each bind and captures that bind's model, so a recycled
         * holder reports the item it shows now.
         */
        private fun createOnClickListener(achievementModel: AchievementModel): View.OnClickListener {
            return View.OnClickListener {
                itemClick!!(achievementModel)
            }
        }

        override fun bindView(item: AchievementModel) {
            binding.viewModel = item
            binding.clickListener = createOnClickListener(item)
            // Applies the binding now rather than on the next frame, so a reused row never shows
            // the previous item's values.
            binding.executePendingBindings()
        }
    }

}

/*
 * Supplies a saved-card row of the profile cards list. The delegate claims
 * ProfileCardItemViewModel items and inflates their layout. On each bind it hands the layout the
 * model plus a click listener tied to that model. A tap calls the constructor callback with the
 * card the row was showing when it was last bound.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.profile.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.profile.cards.ProfileCardItemViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemProfileCardBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class ProfileCardListItemDelegate(
    private val addCardClick: (ProfileCardItemViewModel) -> Unit
) : AdapterDelegate<IListItem>() {

    override fun isForViewType(items: IListItem, position: Int): Boolean =
        items is ProfileCardItemViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemProfileCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: IListItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items as ProfileCardItemViewModel)
    }

    inner class ViewHolder(
        private val binding: ListItemProfileCardBinding
    ) : BaseViewHolder<ProfileCardItemViewModel>(binding.root) {

        /**
         * The listener captures item at bind time. When a recycled holder is rebound it gets a new
         * listener, so taps report the newly shown card and never the previous one.
         */
        private fun createOnClickListener(item: ProfileCardItemViewModel) =
            View.OnClickListener {
                addCardClick.invoke(item)
            }

        override fun bindView(item: ProfileCardItemViewModel) {
            binding.apply {
                viewModel = item
                clickListener = createOnClickListener(item)
                // This flushes the new model and listener immediately, so a quick tap after
                // recycling uses the current card.
                executePendingBindings()
            }
        }

    }
}

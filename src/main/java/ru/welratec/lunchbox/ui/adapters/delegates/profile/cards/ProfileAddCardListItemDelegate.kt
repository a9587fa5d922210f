/*
 * Supplies the "add card" row of the profile cards list. The delegate claims
 * AddProfileCardViewModel items and inflates their layout. On each bind it gives the layout the
 * model and a click listener. The listener forwards taps to the addCardClick callback with no item
 * data, so every such row triggers the same action.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.profile.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.profile.cards.AddProfileCardViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemProfileAddCardBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class ProfileAddCardListItemDelegate(
    private val addCardClick: () -> Unit
) : AdapterDelegate<IListItem>() {

    override fun isForViewType(items: IListItem, position: Int): Boolean =
        items is AddProfileCardViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemProfileAddCardBinding.inflate(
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
        (holder as ViewHolder).bind(items as AddProfileCardViewModel)
    }

    inner class ViewHolder(
        private val binding: ListItemProfileAddCardBinding
    ) : BaseViewHolder<AddProfileCardViewModel>(binding.root) {

        /**
         * A fresh listener is built on every bind. It holds no state and only forwards the tap.
         */
        private fun createOnClickListener() = View.OnClickListener { addCardClick.invoke() }

        override fun bindView(item: AddProfileCardViewModel) {
            binding.apply {
                viewModel = item
                clickListener = createOnClickListener()
                // This applies viewModel and clickListener now, so a recycled row never shows a
                // stale listener or model.
                executePendingBindings()
            }
        }

    }
}

/*
 * Draws a basket row with a switch for the serving choice and reports each change of the switch to
 * servingChooser as a Boolean. bindView applies the view model first and then attaches its own
 * checked-change listener. The order keeps that listener in place after the binding's first pass.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.basket

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.welratec.lunchbox.data.models.classes.basket.view.BasketServingChoiceViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemBasketServingChoiceBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

/**
 * servingChooser is called with the switch's new checked state each time the listener fires.
 */
class BasketServingChoiceItemDelegate(
    private val servingChooser: (Boolean) -> Unit
) : AdapterDelegate<IListItem>() {

    override fun isForViewType(items: IListItem, position: Int): Boolean {
        return items is BasketServingChoiceViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ListItemBasketServingChoiceBinding = ListItemBasketServingChoiceBinding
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
        // The cast holds because isForViewType admits only BasketServingChoiceViewModel for this
        // delegate.
        vh.bind(items as BasketServingChoiceViewModel)
    }

    inner class ViewHolder(
        private val binding: ListItemBasketServingChoiceBinding
    ) : BaseViewHolder<BasketServingChoiceViewModel>(binding.root) {

        override fun bindView(item: BasketServingChoiceViewModel) {
            binding.viewModel = item
            // the first pass sets the two-way listener on the switch; ours must come after it
            binding.executePendingBindings()

            // The lambda ignores compoundButton and passes only the new checked state; it fires
            // for user toggles and for setChecked calls made in code alike.
            binding.servingSwitch.setOnCheckedChangeListener { compoundButton, servingChecked ->
                servingChooser.invoke(servingChecked)
            }
            // Runs the binding again with the listener already attached, so if this pass changes
            // the switch's checked state, servingChooser is told.
            binding.executePendingBindings()
        }
    }
}

/*
 * Shows restaurant rows for a profile chooser, where each item is a
 * RestaurantItemProfileChooserModel wrapping a RestaurantItemModel with a mutable selectedFlag.
 * The delegate claims only that wrapper type and inflates a data-bound layout per holder. The
 * holder binds the wrapper plus a click listener that hands the tapped wrapper to itemClick.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.restaurant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantItemModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemProfileRestaurantChooserBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class RestaurantProfileChooserListDelegate(
    private val itemClick: ((RestaurantItemProfileChooserModel) -> Unit)?
) :
    AdapterDelegate<IListItem>() {
    /**
     * A bare RestaurantItemModel does not match here; only the wrapper does, which keeps these
     * rows apart from those RestaurantMainChooserListDelegate claims.
     */
    override fun isForViewType(items: IListItem, position: Int): Boolean {
        return items is RestaurantItemProfileChooserModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ListItemProfileRestaurantChooserBinding.inflate(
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
        (holder as ViewHolder).bind(items as RestaurantItemProfileChooserModel)
    }

    inner class ViewHolder(private val binding: ListItemProfileRestaurantChooserBinding) :
        BaseViewHolder<RestaurantItemProfileChooserModel>(binding.root) {
        /**
         * The listener passes the wrapper, not the inner restaurant, so the callback can read or
         * change selectedFlag.
         */
        private fun createOnClickListener(restaurantItemModel: RestaurantItemProfileChooserModel): View.OnClickListener {
            return View.OnClickListener {
                itemClick!!(restaurantItemModel)
            }
        }

        override fun bindView(item: RestaurantItemProfileChooserModel) {
            binding.clickListener = createOnClickListener(item)
            binding.restaurantProfChooser = item
            binding.executePendingBindings()
        }
    }

    /**
     * selectedFlag is a plain var, so it can be changed in place; the row shows a changed value
     * once it is bound again.
     */
    class RestaurantItemProfileChooserModel(
        var selectedFlag: Boolean,
        val restaurantItemModel: RestaurantItemModel
    ) :
        IListItem

}

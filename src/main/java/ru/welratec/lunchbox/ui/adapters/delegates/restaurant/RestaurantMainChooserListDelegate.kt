/*
 * Shows RestaurantItemModel items as data-bound RecyclerView rows. The delegate matches items by
 * type and inflates one layout per holder. On bind, the holder sets a click listener and the
 * restaurant on the binding and applies them, and a tap passes that restaurant to itemClick.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.restaurant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantItemModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemMainRestaurantChooserBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class RestaurantMainChooserListDelegate(
    private val itemClick: ((RestaurantItemModel) -> Unit)?
) :
    AdapterDelegate<IListItem>() {
    override fun isForViewType(items: IListItem, position: Int): Boolean {
        return items is RestaurantItemModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing parent gives the row its layout params, while false leaves attaching to
        // RecyclerView, which adds the view itself.
        return ViewHolder(
            ListItemMainRestaurantChooserBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The casts hold only because this runs after isForViewType matched; payloads are ignored, so
     * every update rebinds the whole row.
     */
    override fun onBindViewHolder(
        items: IListItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items as RestaurantItemModel)
    }

    inner class ViewHolder(private val binding: ListItemMainRestaurantChooserBinding) :
        BaseViewHolder<RestaurantItemModel>(binding.root) {
        private fun createOnClickListener(restaurantItemModel: RestaurantItemModel): View.OnClickListener {
            return View.OnClickListener {
                itemClick!!(restaurantItemModel)
            }
        }

        override fun bindView(item: RestaurantItemModel) {
            binding.clickListener = createOnClickListener(item)
            binding.restaurant = item
            binding.executePendingBindings()
        }
    }

}

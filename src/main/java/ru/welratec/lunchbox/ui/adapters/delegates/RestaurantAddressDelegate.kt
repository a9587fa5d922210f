/*
 * Shows a restaurant address row whose text ends with an edit icon, and reports the item through
 * addressEditClick when the address is tapped. onCreateViewHolder inflates the row binding.
 * bindView builds the spanned text, attaches the click handler, then binds the item as the
 * layout's view model.
 */
package ru.welratec.lunchbox.ui.adapters.delegates

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.core.ext.appendExtended
import ru.welratec.lunchbox.core.ext.bindClick
import ru.welratec.lunchbox.data.models.classes.RestaurantAddressItem
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemRestaurantAddressBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class RestaurantAddressDelegate(private val addressEditClick: (RestaurantAddressItem) -> Unit): AdapterDelegate<Any>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ListItemRestaurantAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun isForViewType(items: Any, position: Int) = items is RestaurantAddressItem

    override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) = (holder as ViewHolder).bind(items as RestaurantAddressItem)

    inner class ViewHolder constructor(private val binding: ListItemRestaurantAddressBinding): BaseViewHolder<RestaurantAddressItem>(binding.root) {

        override fun bindView(item: RestaurantAddressItem) {

            val drawable = ContextCompat.getDrawable(context, R.drawable.slc_address_edit)
            // The !! throws if the drawable cannot be loaded. ImageSpan draws a drawable within
            // its bounds, so the bounds are set to the intrinsic size; a 24 by 24 icon gets bounds
            // 0, 0, 24, 24.
            drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val spImage = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) { }
            }

            with(binding.tvAddress) {
                // bindClick is attached to the tvAddress view as a whole rather than to a span,
                // and its lambda captures the item of this particular bind.
                bindClick {
                    addressEditClick.invoke(item)
                     }
                // The text is the address and a space, followed by one more space that
                // appendExtended receives together with the icon and clickable spans and the
                // SPAN_INCLUSIVE_EXCLUSIVE flag.
                text = SpannableStringBuilder().append(item.address).append(" ").appendExtended(" ",
                        arrayListOf(spImage, clickableSpan), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }


            binding.restaurantAddressItemVM = item

            binding.executePendingBindings()
        }
    }
}

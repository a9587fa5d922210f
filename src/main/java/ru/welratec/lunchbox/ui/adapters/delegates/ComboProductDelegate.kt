/*
 * Adapter delegate for ComboProductItem rows with two actions. Tapping the row passes the item to
 * comboClick. The add-to-basket button starts an animation on a separate price image, hides the
 * price text until that animation ends, and passes the item's id to addToBasketClick. Both
 * listeners come from clickWithDebounce2 and are set as layout variables on each bind. Pending
 * bindings are then flushed straight away.
 */
package ru.welratec.lunchbox.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.welratec.lunchbox.data.models.classes.ComboProductItem
import ru.welratec.lunchbox.databinding.ListItemComboProductBinding
import ru.welratec.lunchbox.ext.clickWithDebounce2
import ru.welratec.lunchbox.ext.invisible
import ru.welratec.lunchbox.ext.startAnimationWithCallback
import ru.welratec.lunchbox.ext.visible
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class ComboProductDelegate(
    val comboClick: ((ComboProductItem) -> Unit)?,
    private val addToBasketClick: ((Long) -> Unit)?
) : AdapterDelegate<Any>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemComboProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun isForViewType(items: Any, position: Int): Boolean {
        return items is ComboProductItem
    }

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items as ComboProductItem)
    }

    inner class ViewHolder(private val binding: ListItemComboProductBinding) :
        BaseViewHolder<ComboProductItem>(binding.root) {

        private fun createItemClickListener(item: ComboProductItem): View.OnClickListener {
            // The callback runs inside the listener that clickWithDebounce2 returns, so repeated
            // taps are filtered by that helper's rules.
            return clickWithDebounce2 {
                comboClick!!(item)
            }
        }

        /**
         * Both animation hooks default to empty lambdas, so callers may leave either one out.
         */
        private fun createAddToBasketClickListener(
            item: ComboProductItem,
            animView: ImageView,
            onAnimationStart: () -> Unit = {},
            onAnimationEnd: () -> Unit = {}
        ): View.OnClickListener {
            return clickWithDebounce2 {
                // The basket callback is called right after the animation starts, not from
                // onAnimationEnd, so the id goes out before the animation finishes.
                animView.startAnimationWithCallback(
                    onAnimationStart = onAnimationStart,
                    onAnimationEnd = onAnimationEnd
                )
                // Only the item's id is passed on, not the whole item.
                addToBasketClick!!(item.id)
            }
        }

        override fun bindView(item: ComboProductItem) {
            binding.comboProductItemVM = item

            binding.itemClickListener =
                createItemClickListener(item = item)

            // The price text is hidden while ivPriceAnim plays and shown again when it ends, so
            // the text and the animated image do not overlap.
            binding.addToBasketClickListener =
                createAddToBasketClickListener(
                    item = item,
                    animView = binding.ivPriceAnim,
                    onAnimationStart = { binding.twPrice.invisible() },
                    onAnimationEnd = { binding.twPrice.visible() }
                )

            // Applies the item and both listeners now, so a recycled row does not briefly show the
            // previous combo or fire its listeners.
            binding.executePendingBindings()
        }
    }
}

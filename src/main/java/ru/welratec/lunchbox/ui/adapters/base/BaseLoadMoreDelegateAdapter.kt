/*
 * Shows a list through a delegates manager and, when load-more is on, one extra footer row after
 * the last item. It is built only through create, whose block registers delegates on a Builder.
 * setDataImproved diffs in new lists and toggleLoadMore adds or removes the footer, and both
 * notify only the rows that change.
 */
package ru.welratec.lunchbox.ui.adapters.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import ru.welratec.lunchbox.databinding.ListItemLoadMoreFooterBinding

/**
 * Delegate adapter over single elements, with an optional load-more footer after the last row.
 */
class BaseLoadMoreDelegateAdapter<T : Any> private constructor(
    private val delegatesManager: AdapterDelegatesManager<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: List<T> = emptyList()
    private var loadMoreEnabled = false

    override fun getItemViewType(position: Int): Int =
        if (isFooter(position)) FOOTER_VIEW_TYPE else delegatesManager.getItemViewType(data[position], position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == FOOTER_VIEW_TYPE) {
            val binding = ListItemLoadMoreFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!isFooter(position)) delegatesManager.onBindViewHolder(data[position], position, holder)
    }

    /**
     * The footer is the row at index data.size: with five items and load-more on, there are six
     * rows and position 5 is the footer.
     */
    override fun getItemCount(): Int = data.size + if (loadMoreEnabled) 1 else 0

    private fun isFooter(position: Int) = loadMoreEnabled && position == data.size

    /**
     * Diffs the new list against the shown one by equality and dispatches only the changes.
     */
    fun setDataImproved(newData: List<T>) {
        val oldData = data
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldData.size
            override fun getNewListSize() = newData.size
            override fun areItemsTheSame(oldPos: Int, newPos: Int) = oldData[oldPos] == newData[newPos]
            // Identity and content are both plain equality, so a changed element is seen as a
            // removal plus an insertion rather than an update.
            override fun areContentsTheSame(oldPos: Int, newPos: Int) = oldData[oldPos] == newData[newPos]
        })
        // a copy: callers hand in the same list again after changing it in place
        data = newData.toList()
        diff.dispatchUpdatesTo(this)
    }

    fun getItemByPosition(position: Int): T? = data.getOrNull(position)

    fun toggleLoadMore(enabled: Boolean) {
        // Repeated calls with the same value return early, so the footer is never announced twice.
        if (enabled == loadMoreEnabled) return
        loadMoreEnabled = enabled
        // The footer's position is data.size, both before it appears and just before it goes.
        if (enabled) notifyItemInserted(data.size) else notifyItemRemoved(data.size)
    }

    companion object {
        /**
         * Checked before the manager in onCreateViewHolder, so no registered delegate may use this
         * value.
         */
        private const val FOOTER_VIEW_TYPE = Int.MAX_VALUE - 1

        fun <T : Any> create(block: Builder<T>.() -> Unit): BaseLoadMoreDelegateAdapter<T> =
            Builder<T>().apply(block).build()
    }

    class Builder<T : Any> {
        private val delegatesManager = AdapterDelegatesManager<T>()

        /**
         * The provider is invoked once, right away.
         */
        fun delegate(provider: () -> AdapterDelegate<T>) {
            delegatesManager.addDelegate(provider())
        }

        internal fun build() = BaseLoadMoreDelegateAdapter(delegatesManager)
    }
}

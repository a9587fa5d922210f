/*
 * A plain RecyclerView adapter that sends view types, holder creation and binding through an
 * AdapterDelegatesManager, and can append a load-more footer after the data. The footer appears
 * only when the Builder set both a footer delegate and a footer model, toggleLoadMore has enabled
 * it, and the data is non-empty. While the footer is shown, itemCount is the data size plus one,
 * and the last position is resolved against a one-element list holding the footer model.
 * setDataImproved replaces the list and redraws all rows, while toggleLoadMore notifies only the
 * footer slot.
 */
package ru.welratec.lunchbox.core.ui.adapters.base

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

class BaseDelegateAdapter2<T>(
    data: List<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Stored as List<T> but handed to the manager cast to List<Any>, so delegates see the concrete
   * element type.
   */
  private var data: List<T>
  private var delegatesManager: AdapterDelegatesManager<List<Any>> =
      AdapterDelegatesManager<List<Any>>()
  private var loadMoreEnabled = false
  private var footerDelegate: AdapterDelegate<List<Any>>? = null
  private var footerModel: Any? = null

  init {
    this.data = data
    this.footerDelegate?.let {
      delegatesManager.addDelegate(it)
    }
  }

  // The footer occupies the last position while load-more is enabled
  override fun getItemViewType(position: Int): Int {
    // Copied to a local so that it smart-casts to non-null inside the branch, since the property
    // is a mutable var.
    val footerModel = footerModel
    // Example: with 5 items and an active footer, itemCount is 6, so position 5 asks the manager
    // about index 0 of listOf(footerModel), while positions 0 to 4 read data.
    return if (footerDelegate != null && footerModel != null && loadMoreEnabled && position == itemCount - 1) {
      delegatesManager.getItemViewType(listOf(footerModel), 0)
    } else {
      delegatesManager.getItemViewType(data as List<Any>, position)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val delegate = delegatesManager.onCreateViewHolder(parent, viewType)
    return delegate
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val footerModel = footerModel
    if (footerDelegate != null && footerModel != null && loadMoreEnabled && position == itemCount - 1) {
      delegatesManager.onBindViewHolder(listOf(footerModel), 0, holder)
    } else {
      delegatesManager.onBindViewHolder(data as List<Any>, position, holder)
    }
  }

  override fun getItemCount(): Int {
    // With empty data no footer row is counted, so an empty list shows nothing even while
    // load-more is enabled.
    return if (data.isNotEmpty() && footerDelegate != null && footerModel != null && loadMoreEnabled) {
      data.size + 1
    } else {
      data.size
    }
  }

  private fun getDelegateForPosition(position: Int): AdapterDelegate<List<Any>>? {
    return delegatesManager.getDelegateForViewType(
        delegatesManager.getItemViewType(
            data as List<Any>, position
        )
    )
  }

  @SuppressLint("NotifyDataSetChanged")
  fun setDataImproved(newData: List<T>) {
    // A full refresh also covers the footer appearing or disappearing when the data moves between
    // empty and non-empty.
    this.data = newData
    notifyDataSetChanged()
  }

  fun toggleLoadMore(enabled: Boolean) {
    // Repeated calls with the same value do nothing. Without both a footer delegate and a model,
    // the flag is never stored.
    if (enabled == loadMoreEnabled) return
    if (footerDelegate == null || footerModel == null) return
    loadMoreEnabled = enabled
    // The flag is kept while data is empty, but no notification is sent, because itemCount stays 0
    // either way.
    if (data.isEmpty()) return
    if (enabled) {
      // The footer slot index equals data.size, for example 5 for a five-item list.
      notifyItemInserted(data.size)
    } else {
      notifyItemRemoved(data.size)
    }
  }

  companion object {

    fun <T> create(init: Builder<T>.() -> Unit): BaseDelegateAdapter2<T> {
      return BaseDelegateAdapter2.Builder(init).build()
    }
  }


  class Builder<T> private constructor() {

    private val delegates = ArrayList<AdapterDelegate<List<Any>>>()
    private var loadMoreDelegate: AdapterDelegate<List<Any>>? = null
    private var loadMoreItem: Any? = null

    constructor(init: Builder<T>.() -> Unit) : this() {
      init()
    }

    fun delegate(init: Builder<T>.() -> AdapterDelegate<List<Any>>): Builder<T> = apply {
      delegates.add(init())
    }

    /**
     * The lambda returns the footer delegate together with the model it binds. A null model keeps
     * the footer off, because every footer check needs both.
     */
    fun loadMoreDelegate(init: Builder<T>.() -> Pair<AdapterDelegate<List<Any>>, Any?>): Builder<T> = apply {
      val (pair, item) = init()
      loadMoreDelegate = pair
      loadMoreItem = item
    }

    fun build(): BaseDelegateAdapter2<T> {
      if (delegates.isEmpty()) throw IllegalArgumentException("Register at least one adapter")
      // Starts with empty data, which callers fill through setDataImproved. As a nested class, the
      // builder can set the adapter's private fields directly.
      val tmp = BaseDelegateAdapter2<T>(data = emptyList())
      delegates.forEach { tmp.delegatesManager.addDelegate(it) }
      tmp.footerDelegate = loadMoreDelegate
      tmp.footerModel = loadMoreItem
      // Added after all item delegates, so the footer delegate is registered last.
      loadMoreDelegate?.let { tmp.delegatesManager.addDelegate(it) }
      return tmp
    }
  }
}

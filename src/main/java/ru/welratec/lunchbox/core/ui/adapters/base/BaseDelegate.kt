/*
 * Binds any DiffItem subtype by passing it to BaseViewHolder.bind, ignoring payloads, and relays
 * window attach and detach events to the holder's own hooks.
 */
package ru.welratec.lunchbox.core.ui.adapters.base

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

abstract class BaseDelegate<T: DiffItem>: AbsListItemAdapterDelegate<T, DiffItem, BaseViewHolder<T>>() {


  override fun onBindViewHolder(
    item: T,
    viewHolder: BaseViewHolder<T>,
    payloads: MutableList<Any>
  ) {
    viewHolder.bind(item)
  }

  /**
   * The cast relies on every holder reaching this delegate being a BaseViewHolder, which is the
   * type onCreateViewHolder must return.
   */
  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    (holder as BaseViewHolder<*>).onViewDetachedFromWindow()
  }

  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    (holder as BaseViewHolder<*>).onViewAttachedToWindow()
  }
}

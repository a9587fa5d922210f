/*
 * A base holder that keeps the last bound item for subclasses and provides empty attach and detach
 * hooks for BaseDelegate to call.
 */
package ru.welratec.lunchbox.core.ui.adapters.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T : Any>(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

  /**
   * Reading this before the first bind throws, because the lateinit property is still unset.
   */
  protected lateinit var item: T

  open fun bind(item: T) {
    this.item = item
  }

  open fun onViewDetachedFromWindow() {}

  open fun onViewAttachedToWindow() {}
}

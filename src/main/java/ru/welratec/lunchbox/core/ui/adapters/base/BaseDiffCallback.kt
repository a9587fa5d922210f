/*
 * DiffUtil callback for DiffItem lists. Both identity and content checks call the old item's
 * method, passing the new item.
 */
package ru.welratec.lunchbox.core.ui.adapters.base

import androidx.recyclerview.widget.DiffUtil

/**
 * Leaves both comparisons to the items themselves.
 */
class BaseDiffCallback : DiffUtil.ItemCallback<DiffItem>() {

  override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean = oldItem.areItemsTheSame(newItem)

  override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean = oldItem.areContentsTheSame(newItem)
}

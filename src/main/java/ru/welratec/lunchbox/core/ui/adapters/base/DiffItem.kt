/*
 * Contract for list items: an identity check and a content check against another DiffItem.
 */
package ru.welratec.lunchbox.core.ui.adapters.base

interface DiffItem {

  fun areItemsTheSame(newItem: DiffItem): Boolean

  fun areContentsTheSame(newItem: DiffItem): Boolean

}

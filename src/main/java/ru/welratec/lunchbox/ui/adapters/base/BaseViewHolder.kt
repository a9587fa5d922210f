package ru.welratec.lunchbox.ui.adapters.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one row; delegates call bind and subclasses fill the row in bindView.
 */
abstract class BaseViewHolder<T : Any>(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val context: Context
        get() = itemView.context

    /**
     * Single entry point for delegates; subclasses override bindView, never bind.
     */
    fun bind(item: T) {
        bindView(item)
    }

    abstract fun bindView(item: T)
}

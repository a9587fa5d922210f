/*
 * Gives the first adapter item a top inset and the last a bottom inset, converting the dp values
 * with dpToPx on each call. A list with one item gets both.
 */
package ru.welratec.lunchbox.ui.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.welratec.lunchbox.ext.dpToPx

/**
 * Spaces in dp above the first item and below the last one.
 */
class VerticalListTopBottomSpaceDecoration2(
    private val topSpace: Int,
    private val bottomSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position, such as ones being removed, get no offset.
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) outRect.top = topSpace.dpToPx()
        if (position == state.itemCount - 1) outRect.bottom = bottomSpace.dpToPx()
    }
}

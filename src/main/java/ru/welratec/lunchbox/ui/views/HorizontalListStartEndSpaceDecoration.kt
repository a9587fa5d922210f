/*
 * Gives the first adapter item a left inset and the last a right inset, converting the dp values
 * with dpToPx on each call. A list with one item gets both insets.
 */
package ru.welratec.lunchbox.ui.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.welratec.lunchbox.ext.dpToPx

/**
 * Spaces in dp: startSpace before the first item, endSpace after the last one.
 */
class HorizontalListStartEndSpaceDecoration(
    private val startSpace: Int,
    private val endSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no offset.
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) outRect.left = startSpace.dpToPx()
        if (position == state.itemCount - 1) outRect.right = endSpace.dpToPx()
    }
}

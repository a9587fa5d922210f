package ru.welratec.lunchbox.ui.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space in px above the first item and/or below the last one, e.g. room for a floating bar.
 */
class VerticalListTopBottomSpaceDecoration(
    private val space: Int,
    private val addToTop: Boolean,
    private val addToBottom: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // space is in px, unlike the dp of the other decorations. A single item can get both
        // spaces.
        if (addToTop && position == 0) outRect.top = space
        if (addToBottom && position == state.itemCount - 1) outRect.bottom = space
    }
}

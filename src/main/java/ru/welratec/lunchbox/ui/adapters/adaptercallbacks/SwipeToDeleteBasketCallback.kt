/*
 * Configures an ItemTouchHelper callback that allows only left swipes and no dragging, and paints
 * a red strip behind the row as it slides.
 */
package ru.welratec.lunchbox.ui.adapters.adaptercallbacks

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ru.welratec.lunchbox.R

/**
 * Swipe to the left; the uncovered part of the row is painted red while it moves. The subclass
 * decides in onSwiped what the swipe removes.
 */
abstract class SwipeToDeleteBasketCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Built once from the context and reused for every frame; only its bounds change.
     */
    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.red_text_color))

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        if (dX < 0) {
            // dX is negative while moving left. With a row whose right edge is 1080 and a dX of
            // -200, the strip spans 880 to 1080, the width the row has uncovered.
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            background.draw(c)
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}

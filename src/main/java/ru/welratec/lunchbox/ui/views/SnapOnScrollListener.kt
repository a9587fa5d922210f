/*
 * A scroll listener that asks the SnapHelper which view it would snap to and turns that view into
 * an adapter position. It does this after each scroll step or only when scrolling settles,
 * depending on the behaviour. The last reported position is kept so the callback fires only on a
 * change.
 */
package ru.welratec.lunchbox.ui.views

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the adapter position the snap helper settles on, while scrolling or once scrolling stops.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    private val onSnapPositionChangeListener: (Int) -> Unit
) : RecyclerView.OnScrollListener() {

    enum class Behavior { NOTIFY_ON_SCROLL, NOTIFY_ON_SCROLL_STATE_IDLE }

    /**
     * Starts as NO_POSITION, so the first snapped item is always reported, position 0 included.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) notifyIfChanged(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // In this mode a fling reports once, after it stops, rather than on every scroll step.
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView)
        }
    }

    private fun notifyIfChanged(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return
        // When there is no snap view, the position is NO_POSITION, and that is reported as a
        // change too.
        val position = snapHelper.findSnapView(layoutManager)?.let(layoutManager::getPosition)
            ?: RecyclerView.NO_POSITION
        if (position != snapPosition) {
            snapPosition = position
            onSnapPositionChangeListener(position)
        }
    }
}

/*
 * Attached to a RecyclerView as an item touch listener, it decides at the start of each gesture
 * whether enclosing parents may intercept it. The decision rests on whether the list can scroll
 * either way along the chosen axis. It never consumes events itself.
 */
package ru.welratec.lunchbox.ui.views

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps parents from taking the gesture while the list can still scroll in the given orientation.
 */
class NestedRecyclerScrollFixTouchListener(
    private val orientation: NestedScrollOrientation
) : RecyclerView.OnItemTouchListener {

    enum class NestedScrollOrientation { VERTICAL, HORIZONTAL }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // The check runs only on ACTION_DOWN, so it holds for the whole gesture. A list whose
        // content fits without scrolling lets parents intercept.
        if (e.action == MotionEvent.ACTION_DOWN) {
            val canScroll = when (orientation) {
                NestedScrollOrientation.VERTICAL -> rv.canScrollVertically(1) || rv.canScrollVertically(-1)
                NestedScrollOrientation.HORIZONTAL -> rv.canScrollHorizontally(1) || rv.canScrollHorizontally(-1)
            }
            rv.parent?.requestDisallowInterceptTouchEvent(canScroll)
        }
        // Returning false keeps normal RecyclerView handling, so this listener's onTouchEvent is
        // not called.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}

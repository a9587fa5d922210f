/*
 * Registered on a RecyclerView as both an item-touch listener and a scroll listener, this class
 * records how far the active pointer has moved since it went down. When the list goes from idle to
 * dragging and its layout scrolls along only one axis, the drag is stopped if that movement leans
 * toward the other axis. During moves it also decides whether the parent may intercept: a
 * horizontal lean keeps the parent out, any other lean lets it in. The dx and dy values written in
 * onInterceptTouchEvent are read later in onScrollStateChanged, so both registrations must point
 * at the same instance.
 */
package ru.welratec.lunchbox.ext

import android.util.Log
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    /**
     * Displacement of the tracked pointer from its down point; for example, down at (100,200) and
     * a move to (130,210) gives dx=30 and dy=10, which counts as horizontal.
     */
    private var dx = 0
    private var dy = 0

    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    private var scrollPointerId = -1
    private var initialTouchX = 0
    private var initialTouchY = 0
    private var isParentBlocked = false

    override fun onInterceptTouchEvent(
        rv: RecyclerView,
        e: MotionEvent,
    ): Boolean {
        // Each intercept call blocks the parent first, so the parent cannot take the gesture until
        // an ACTION_MOVE decides otherwise.
        rv.parent.requestDisallowInterceptTouchEvent(true) // disallow parent intercept touch events

        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scrollPointerId = e.getPointerId(0)

                // Adding .5f before toInt rounds a non-negative coordinate to the nearest pixel,
                // so 12.6 becomes 13.
                initialTouchX = (e.x + .5f).toInt()
                initialTouchY = (e.y + .5f).toInt()
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = e.actionIndex

                // A newly added finger becomes the tracked pointer, and the reference point
                // restarts where that finger touched.
                scrollPointerId = e.getPointerId(index)
                initialTouchX = (e.getX(index) + .5f).toInt()
                initialTouchY = (e.getY(index) + .5f).toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val activePointerIndex = e.findPointerIndex(scrollPointerId)
                // Once dragging has begun, dx and dy stop updating, so the direction chosen at
                // drag start holds. If the tracked pointer is gone (index -1), the previous values
                // are kept.
                if (activePointerIndex >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    val x = (e.getX(activePointerIndex) + .5f).toInt()
                    val y = (e.getY(activePointerIndex) + .5f).toInt()

                    dx = x - initialTouchX
                    dy = y - initialTouchY
                }

                if (abs(dx) > abs(dy)) {
                    Log.d("TEST10", "CATEGORIES viewpager handles HORIZONTAL move")
                } else Log.d("TEST10", "CATEGORIES viewpager handles VERTICAL move")

                // A tie, including dx = dy = 0, counts as vertical and lets the parent intercept.
                if (abs(dx) > abs(dy)) {
                    // horizontal move
                    rv.parent.requestDisallowInterceptTouchEvent(true) // disallow parent intercept touch events
                    isParentBlocked = true
                } else {
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                    isParentBlocked = false
                }
            }

            // Only ACTION_UP lifts the block; pointer-up and cancel events leave isParentBlocked
            // unchanged.
            MotionEvent.ACTION_UP -> {
                if (isParentBlocked) {
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                    isParentBlocked = false
                }
            }
        }

        // Returning false leaves all touch handling to the RecyclerView itself, so the
        // onTouchEvent below is not reached through this listener.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState

        // Only the idle-to-dragging transition is checked, so settling or fling states are never
        // stopped here.
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val lm = recyclerView.layoutManager

            lm?.let {
                val horizontalScroll = it.canScrollHorizontally()
                val verticalScroll = it.canScrollVertically()

                // Layouts that scroll both ways or neither way are never blocked. For a
                // horizontal-only layout with dx=5 and dy=20, the drag is stopped.
                if (horizontalScroll != verticalScroll) {
                    // only one direction is allowed to scroll, block new scroller
                    if (horizontalScroll && abs(dy) > abs(dx) // vertical scroll attempt detected
                        || verticalScroll && abs(dx) > abs(dy) // horizontal scroll attempt detected
                    ) {
                        recyclerView.stopScroll()
                    }
                }
            }
        }
    }
}

/*
 * Sits between a ViewPager2 and a scrolling child and watches touch events before they reach the
 * child. On each down it stops parents from intercepting. On the first move past touch slop it
 * either releases them, for a gesture across the pager's axis, or keeps blocking only while the
 * child can scroll further in the drag's direction. The down position is kept between calls so
 * that moves can be measured from it.
 */
package ru.welratec.lunchbox.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a horizontally scrolling child placed inside a ViewPager2: while the child can still scroll
 * in the gesture's direction the parent pager is asked not to intercept.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Walks up the parent chain to the nearest ViewPager2. With none found it returns null, and
     * the host then does nothing.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v = parent
            while (v != null && v !is ViewPager2) v = v.parent
            return v as? ViewPager2
        }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // delta is finger movement, and dragging right (positive) reveals content toward the
        // start, so the sign is flipped. A delta of 30f checks canScrollHorizontally(-1). Only the
        // first child is checked.
        val direction = -delta.sign.toInt()
        val child = getChildAt(0) ?: return false
        return if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            child.canScrollHorizontally(direction)
        } else {
            child.canScrollVertically(direction)
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        // Events are only observed here. Interception stays FrameLayout's default, so the child
        // keeps receiving them.
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return
        // A child that cannot scroll either way needs no help, so the pager keeps its normal
        // behaviour.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) return

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // Movement along the pager's axis is halved before comparing, so a drag must be about
            // twice as long along that axis to count as a page swipe. On a horizontal pager, dx 40
            // and dy 25 give 20 against 25, so the gesture counts as vertical and parents get it
            // back.
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is across the pager's direction: let every parent have it
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // For a drag along the pager's axis, the pager is held off only while the
                    // child can still move that way. At the child's end the pager can take over
                    // and turn the page.
                    parent.requestDisallowInterceptTouchEvent(
                        canChildScroll(orientation, if (isVpHorizontal) dx else dy)
                    )
                }
            }
        }
    }
}

// Stand-in for Spotlight 2 (com.takusemba.spotlight), which no registry serves; written from this app's calls.
package com.takusemba.spotlight

import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Darkens the activity's window except for the first target's shape and shows that target's
 * overlay view on top; finish() removes it again.
 */
class Spotlight private constructor(
    private val activity: Activity,
    private val targets: Array<out Target>,
    private val backgroundColor: Int,
    private val duration: Long,
    private val interpolator: TimeInterpolator?,
    private val listener: OnSpotlightListener?
) {

    private var container: FrameLayout? = null

    fun start() {
        if (container != null || targets.isEmpty()) return
        // Only the first target is ever shown. Unlike the library's Spotlight, this stub cannot
        // move on to the next target.
        val target = targets[0]
        val decor = activity.window.decorView as ViewGroup
        val layout = FrameLayout(activity)
        layout.addView(ScrimView(activity, target, backgroundColor))
        target.overlay?.let { overlay ->
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            layout.addView(overlay)
        }
        // The scrim takes every touch that the overlay does not.
        layout.isClickable = true
        layout.alpha = 0f
        decor.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layout.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator).start()
        container = layout
        listener?.onStarted()
        target.listener?.onStarted()
    }

    /**
     * The overlay is removed at once. The library's Spotlight fades it out over the set duration
     * first.
     */
    fun finish() {
        val layout = container ?: return
        container = null
        layout.removeAllViews()
        (layout.parent as? ViewGroup)?.removeView(layout)
        targets[0].listener?.onEnded()
        listener?.onEnded()
    }

    private class ScrimView(context: Context, private val target: Target, color: Int) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        private val path = Path()

        override fun onDraw(canvas: Canvas) {
            path.reset()
            path.fillType = Path.FillType.EVEN_ODD
            path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            target.shape?.addTo(path, target.anchor)
            canvas.drawPath(path, paint)
        }
    }

    class Builder(private val activity: Activity) {
        private var targets: Array<out Target> = emptyArray()
        private var backgroundColor = 0x99000000.toInt()
        private var duration = 1000L
        private var interpolator: TimeInterpolator? = null
        private var listener: OnSpotlightListener? = null

        fun setTargets(vararg targets: Target): Builder {
            this.targets = targets
            return this
        }

        fun setBackgroundColor(backgroundColor: Int): Builder {
            this.backgroundColor = backgroundColor
            return this
        }

        fun setDuration(duration: Long): Builder {
            this.duration = duration
            return this
        }

        fun setAnimation(interpolator: TimeInterpolator): Builder {
            this.interpolator = interpolator
            return this
        }

        fun setOnSpotlightListener(listener: OnSpotlightListener): Builder {
            this.listener = listener
            return this
        }

        fun build() = Spotlight(activity, targets, backgroundColor, duration, interpolator, listener)
    }
}

// Stand-in for Spotlight 2 (com.takusemba.spotlight), which no registry serves; written from this app's calls.
package com.takusemba.spotlight

import android.graphics.PointF
import android.view.View
import com.takusemba.spotlight.shape.Shape

/** One lit place: where it is (anchor, in window coordinates), its shape and the view shown over the scrim. */
class Target private constructor(
    val anchor: PointF,
    val shape: Shape?,
    val overlay: View?,
    val listener: OnTargetListener?
) {

    class Builder {
        private var anchor = PointF(0f, 0f)
        /**
         * With no shape this stub cuts no hole; Spotlight defaults to a circle.
         */
        private var shape: Shape? = null
        private var overlay: View? = null
        private var listener: OnTargetListener? = null

        /** Anchors at the centre of the view. */
        fun setAnchor(view: View): Builder {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            return setAnchor(location[0] + view.width / 2f, location[1] + view.height / 2f)
        }

        fun setAnchor(x: Float, y: Float): Builder {
            anchor = PointF(x, y)
            return this
        }

        fun setShape(shape: Shape): Builder {
            this.shape = shape
            return this
        }

        fun setOverlay(overlay: View): Builder {
            this.overlay = overlay
            return this
        }

        fun setOnTargetListener(listener: OnTargetListener): Builder {
            this.listener = listener
            return this
        }

        fun build() = Target(anchor, shape, overlay, listener)
    }
}

// Stand-in for Spotlight 2 (com.takusemba.spotlight), which no registry serves; written from this app's calls.
package com.takusemba.spotlight.shape

import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF

/** A rounded rectangle of the given size centred on the anchor. */
class RoundedRectangle(
    private val height: Float,
    private val width: Float,
    private val radius: Float
) : Shape {

    override fun addTo(path: Path, anchor: PointF) {
        val rect = RectF(anchor.x - width / 2, anchor.y - height / 2, anchor.x + width / 2, anchor.y + height / 2)
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
    }
}

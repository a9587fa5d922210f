// Stand-in for Spotlight 2 (com.takusemba.spotlight), which no registry serves; written from this app's calls.
package com.takusemba.spotlight.shape

import android.graphics.Path
import android.graphics.PointF

/** The outline of the lit area around a target's anchor. */
interface Shape {
    fun addTo(path: Path, anchor: PointF)
}

/*
 * Keeps a drawable id with the resources and theme needed to load it, so the drawable can be
 * fetched later at whatever screen density the caller picks.
 */
package ru.welratec.lunchbox.ext

import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat

public class ScaledDrawable(private val resources: Resources,
                            private val resId: Int,
                            private val theme: Resources.Theme) {

    /**
     * @throws Resources.NotFoundException
     */
    public operator fun invoke(density: Int): Drawable =
            ResourcesCompat.getDrawableForDensity(resources, resId, density, theme)!!
}

/*
 * Bundles what a navigator needs: the host activity, its fragment manager, the container view id
 * for screens, and an exit callback.
 */
package ru.welratec.lunchbox.core.di

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

data class CustomNavigatorParam(
    val activity: FragmentActivity,
    val fragmentManager: FragmentManager,
    val containerId: Int,
    val onExit: () -> Unit
)

package ru.welratec.lunchbox.ext

import android.content.res.Resources
import androidx.annotation.AnyRes

/**
 * Handle for one resource id of the given Resources; callers only need the type.
 */
public class ResourceInfo(resources: Resources, @AnyRes resId: Int)

package ru.welratec.lunchbox.ext

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/**
 * Put this in [Activity] subclasses to get value from [Intent.getExtras] with specific [defaultValue]
 */
inline fun <reified T> extra(
    key: String,
    defaultValue: T? = null
): ReadWriteProperty<Activity, T> =
    BundleExtractorDelegate { thisRef ->
        extractFromBundle<T>(thisRef.intent?.extras, key, defaultValue)
    }

/**
 * Put this in [Fragment] subclasses to get value from [Fragment.getArguments] with specific [defaultValue]
 */
inline fun <reified T> argument(
    key: String,
    defaultValue: T? = null
): ReadWriteProperty<Fragment, T> =
    BundleExtractorDelegate { thisRef ->
        extractFromBundle<T>(thisRef.arguments, key, defaultValue)
    }

inline fun <reified T> extractFromBundle(
    bundle: Bundle?,
    key: String,
    defaultValue: T? = null
): T {
    // An absent key and a stored null both fall back to defaultValue.
    val value = bundle?.get(key) ?: defaultValue
    // Only non-null values are type-checked; a null passes through even for a non-null T.
    if (value != null && value !is T) {
        throw ClassCastException("Property $key has different class type")
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

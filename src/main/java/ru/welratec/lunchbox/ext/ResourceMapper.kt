package ru.welratec.lunchbox.ext

import androidx.annotation.AnyRes

/**
 * Turns a resource id into a value with the given lookup, so resources read as colors[R.color.x].
 */
public class ResourceMapper<T>(private val mapper: (Int) -> T) {
    /**
     * Runs the mapper on every call; nothing is cached.
     */
    public operator fun get(@AnyRes id: Int): T = mapper(id)
}

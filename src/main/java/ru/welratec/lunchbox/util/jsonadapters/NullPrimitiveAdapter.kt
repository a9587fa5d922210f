/*
 * A Moshi adapter object whose @FromJson methods handle reading Int, Long, Double, Float and
 * Boolean. Each of them uses read, which peeks at the next token and returns the default after
 * consuming a null, or otherwise calls the given reader function.
 */
package ru.welratec.lunchbox.util.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

/**
 * Reads a JSON null into a primitive field as its default (0 or false) instead of failing.
 */
class NullPrimitiveAdapter {

    @FromJson
    fun intFromJson(reader: JsonReader): Int = read(reader, 0) { reader.nextInt() }

    @FromJson
    fun longFromJson(reader: JsonReader): Long = read(reader, 0L) { reader.nextLong() }

    @FromJson
    fun doubleFromJson(reader: JsonReader): Double = read(reader, 0.0) { reader.nextDouble() }

    /**
     * A Float is read as a double and narrowed, so JSON numbers beyond float precision are
     * rounded.
     */
    @FromJson
    fun floatFromJson(reader: JsonReader): Float = read(reader, 0f) { reader.nextDouble().toFloat() }

    @FromJson
    fun booleanFromJson(reader: JsonReader): Boolean = read(reader, false) { reader.nextBoolean() }

    private fun <T> read(reader: JsonReader, default: T, value: () -> T): T {
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null must be consumed, or the reader would stay on it and the next value read
            // would fail.
            reader.nextNull<Unit>()
            return default
        }
        return value()
    }
}

package ru.welratec.lunchbox.core.ext

import android.text.SpannableStringBuilder

/**
 * Appends text with one span over exactly the appended range; returns the builder for chaining.
 */
fun SpannableStringBuilder.appendExtended(text: CharSequence, what: Any, flags: Int): SpannableStringBuilder {
    // Start is taken before append, so the span covers only the new text.
    val start = length
    append(text)
    setSpan(what, start, length, flags)
    return this
}

/**
 * Every span gets the same range; an empty list appends the text unspanned.
 */
fun SpannableStringBuilder.appendExtended(text: CharSequence, clickableSpans: List<Any>, flags: Int): SpannableStringBuilder {
    val start = length
    append(text)
    clickableSpans.forEach { setSpan(it, start, length, flags) }
    return this
}

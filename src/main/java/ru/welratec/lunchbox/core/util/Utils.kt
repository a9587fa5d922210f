package ru.welratec.lunchbox.core.util

import java.util.concurrent.atomic.AtomicInteger

object Utils {
    /**
     * Atomic, so concurrent callers get distinct values; masked codes repeat every 65536 calls.
     */
    private val lastRequestCode = AtomicInteger()

    /**
     * Unique per call within the lower 16 bits, as startActivityForResult and permission requests
     * require.
     */
    fun generateRequestCode(): Int = lastRequestCode.incrementAndGet() and 0xFFFF
}

/*
 * Prints each retry error to standard output with a RetryWithDelay prefix.
 */
package ru.welratec.lunchbox.util

internal object LogRetryError : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        println("RetryWithDelay $p1")
    }
}

/*
 * Handles RxJava retryWhen errors: each error is logged, then either re-emitted to stop retrying
 * or mapped to a timer that resubscribes after the delay.
 */
package ru.welratec.lunchbox.util

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class RetryWithDelay2(
    private val maxRetries: Int, private val retryDelayMillis: Int,
    private val retryIf: Function<Throwable, Boolean>,
    private val unit: TimeUnit = TimeUnit.MILLISECONDS
) : Function<Observable<out Throwable>, Observable<*>> {
    /**
     * Never reset, so one instance counts errors across all of its subscriptions.
     */
    private var retryCount: Int = 0

    // A negative maxRetries retries without limit; errors rejected by retryIf are passed on at once.
    override fun apply(attempts: Observable<out Throwable>): Observable<*> {
        return attempts.doOnNext { LogRetryError(it) }
            .flatMap {
                if (retryIf.apply(it)) {
                    when {
                        // The count rises before the comparison: with maxRetries 3, errors one and
                        // two get delays and the third fails, so a limit of 0 or 1 fails at once.
                        maxRetries >= 0 -> if (++retryCount >= maxRetries) Observable.error<Any>(it) else Observable.timer(retryDelayMillis.toLong(), unit)
                        else -> Observable.timer(retryDelayMillis.toLong(), unit)
                    }
                } else {
                    Observable.error<Any>(it)
                }
            }
    }

}

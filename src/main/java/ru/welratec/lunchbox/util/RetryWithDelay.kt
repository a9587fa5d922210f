package ru.welratec.lunchbox.util

import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

/**
 * Flowable twin of RetryWithDelay2, for Flowable, Completable and Single retryWhen.
 */
class RetryWithDelay<T : Throwable>(
    private val maxRetries: Int, private val retryDelayMillis: Int,
    private val retryIf: Function<T, Boolean>,
    private val unit: TimeUnit = TimeUnit.MILLISECONDS
) : Function<Flowable<out T>, Publisher<*>> {
    private var retryCount: Int = 0

    // A negative maxRetries retries without limit; errors rejected by retryIf are passed on at once.
    override fun apply(attempts: Flowable<out T>): Publisher<*> {
        // Every error is logged, including one that is passed on.
        return attempts.doOnNext { LogRetryError(it) }
            .flatMap {
                if (retryIf.apply(it)) {
                    when {
                        // With maxRetries 3, the first two accepted errors retry after the delay
                        // and the third is passed on. With 0, the first is passed on at once.
                        maxRetries >= 0 -> if (++retryCount >= maxRetries) Flowable.error<Any>(it) else Flowable.timer(retryDelayMillis.toLong(), unit)
                        else -> Flowable.timer(retryDelayMillis.toLong(), unit)
                    }
                } else {
                    Flowable.error<Any>(it)
                }
            }
    }
}

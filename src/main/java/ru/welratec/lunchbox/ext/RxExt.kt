/*
 * Wraps Retrofit-backed RxJava streams so that failures become typed RequestResult values instead
 * of terminal errors, and adds one retry policy for Observable, Flowable, Single and Completable.
 * retryOnError moves work to the io scheduler and unwraps a CompositeException to its first cause.
 * It then passes each error through two retryWhen stages: one whose predicate matches
 * UnknownHostException or SocketTimeoutException, and one whose predicate matches HTTP 401.
 * retrofitResponseToResult maps values through asResult and maps HttpException or IOException
 * through asErrorResult, rethrowing anything else. Apply retryOnError upstream of
 * retrofitResponseToResult, because converted errors arrive as ordinary items and never reach
 * retryWhen.
 */
package ru.welratec.lunchbox.ext

import android.util.Log
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import java.util.concurrent.TimeUnit
import retrofit2.HttpException
import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.util.RetryWithDelay
import ru.welratec.lunchbox.util.RetryWithDelay2
import ru.welratec.lunchbox.util.utils.Utils

/**
 * Each item becomes RequestResult.Success. An HttpException or IOException ends the stream with
 * one error result item instead of an error signal, while any other Throwable is rethrown and
 * still reaches the subscriber as an error.
 */
fun <T> Observable<T>.retrofitResponseToResult(): Observable<RequestResult<T>> =
    this.map<RequestResult<T>> { it.asResult() }
        .doOnNext {
            Log.d("test15", "retrofitResponseToResult() result = $it")
        }
        .onErrorReturn { t ->
            when (t) {
                is HttpException, is IOException -> t.asErrorResult()
                else -> throw t
            }
        }

/**
 * Use for [Observable]
 */
fun <T> Observable<T>.retryOnError(
    specificErrorHandler401: (() -> Unit)? = null
): Observable<T> {
    // Both schedulers are io, so the source is subscribed and its signals are delivered off the
    // main thread; callers that need the UI thread must switch again downstream. The
    // CompositeException unwrap keeps only exceptions[0], so the is-checks in both retry
    // predicates see the underlying HttpException or network exception rather than the wrapper.
    return this
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .onErrorResumeNext(Function { throwable: Throwable ->
            when (throwable) {
                is CompositeException -> Observable.error(throwable.exceptions[0])
                else -> Observable.error(throwable)
            }
        })
        .retryWhen(
            RetryWithDelay2(
                3,
                1000,
                { t: Throwable -> t is UnknownHostException || t is SocketTimeoutException }
            )
        )
        .retryWhen(
            RetryWithDelay2(3, 1000,
                { t: Throwable ->
                    if (t is HttpException && t.code() == 401) {
                        // The handler runs each time this predicate sees a 401, before true is
                        // returned, so it can run more than once for one subscription. With a null
                        // handler, the 401 is still reported as matching.
                        specificErrorHandler401?.invoke()
                        true
                    } else {
                        false
                    }
                }
            )
        )
}

/**
 * Same mapping as the Observable version, but without the debug log.
 */
fun <T> Flowable<T>.retrofitResponseToResult(): Flowable<RequestResult<T>> =
    this.map<RequestResult<T>> { it.asResult() }
        .onErrorReturn { t ->
            when (t) {
                is HttpException, is IOException -> t.asErrorResult()
                else -> throw t
            }
        }


/**
 * Use for [Flowable]
 */
fun <T> Flowable<T>.retryOnError(
    specificErrorHandler401: (() -> Unit)? = null
): Flowable<T> {
    // Mirrors the Observable variant but passes its predicates to RetryWithDelay instead of
    // RetryWithDelay2; the second stage names its type argument explicitly as Throwable.
    return this
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .onErrorResumeNext(Function { throwable: Throwable ->
            when (throwable) {
                is CompositeException -> Flowable.error(throwable.exceptions[0])
                else -> Flowable.error(throwable)
            }
        })
        .retryWhen(
            RetryWithDelay(
                3,
                1000,
                { t: Throwable -> t is UnknownHostException || t is SocketTimeoutException }
            )
        )
        .retryWhen(
            RetryWithDelay<Throwable>(3, 1000,
                { t: Throwable ->
                    if (t is HttpException && t.code() == 401) {
                        specificErrorHandler401?.invoke()
                        true
                    } else {
                        false
                    }
                }
            )
        )
}

/**
 * Use for [Completable]
 */
fun Completable.retryOnError(
    specificErrorHandler401: (() -> Unit)? = null
): Completable {
    // A Completable emits no items, so both retry stages react only to the error signal. The stage
    // order is the same as elsewhere: network predicate first, then the 401 predicate.
    return this
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .onErrorResumeNext(Function { throwable: Throwable ->
            when (throwable) {
                is CompositeException -> Completable.error(throwable.exceptions[0])
                else -> Completable.error(throwable)
            }
        })
        .retryWhen(
            RetryWithDelay(
                3,
                1000,
                { t: Throwable -> t is UnknownHostException || t is SocketTimeoutException }
            )
        )
        .retryWhen(
            RetryWithDelay<Throwable>(3, 1000,
                { t: Throwable ->
                    if (t is HttpException && t.code() == 401) {
                        specificErrorHandler401?.invoke()
                        true
                    } else {
                        false
                    }
                }
            )
        )
}

/**
 * toSingleDefault turns completion into Success(true), so the result is a Single even though the
 * source is a Completable. A subscriber gets exactly one RequestResult, except when a non-HTTP,
 * non-IO error is rethrown.
 */
fun Completable.retrofitResponseToResult(): Single<RequestResult<Boolean>> {
    return this.toSingleDefault<RequestResult<Boolean>>(RequestResult.Success(true))
        .onErrorReturn { t ->
            when (t) {
                is HttpException,
                is IOException -> t.asErrorResult()
                else -> throw t
            }
        }
}

/**
 * Single counterpart: asResult wraps the one success value, and an HttpException or IOException
 * becomes the Single's value instead of its error.
 */
fun <T> Single<T>.retrofitResponseToResult(): Single<RequestResult<T>> =
    this.map<RequestResult<T>> { it.asResult() }
        .onErrorReturn { t ->
            when (t) {
                is HttpException, is IOException -> t.asErrorResult()
                else -> throw t
            }
        }

/**
 * Use for [Single]
 */
fun <T> Single<T>.retryOnError(
    specificErrorHandler401: (() -> Unit)? = null
): Single<T> {
    // Same retry policy as the other variants. Because retryWhen resubscribes upstream, a retried
    // Single runs the source again on the io scheduler.
    return this
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .onErrorResumeNext(Function { throwable: Throwable ->
            when (throwable) {
                is CompositeException -> Single.error(throwable.exceptions[0])
                else -> Single.error(throwable)
            }
        })
        .retryWhen(
            RetryWithDelay(
                3,
                1000,
                { t: Throwable -> t is UnknownHostException || t is SocketTimeoutException }
            )
        )
        .retryWhen(
            RetryWithDelay<Throwable>(3, 1000,
                { t: Throwable ->
                    if (t is HttpException && t.code() == 401) {
                        specificErrorHandler401?.invoke()
                        true
                    } else {
                        false
                    }
                }
            )
        )
}

/**
 * Lets through only the first action on observable in each 500ms window
 */
fun <T> Observable<T>.delayAction() = throttleFirst(500, TimeUnit.MILLISECONDS)

/**
 * Lets through only the first action on flowable in each 500ms window
 */
fun <T> Flowable<T>.delayAction() = throttleFirst(500, TimeUnit.MILLISECONDS)

/**
 * Wraps any receiver without checks, including null when T is nullable.
 */
fun <T> T.asResult(): RequestResult<T> = RequestResult.Success(this)
/**
 * Classifies a Throwable into a RequestResult.Error subtype. An HttpException is split by status
 * code, and UnknownHostException, SocketTimeoutException and everything else each get their own
 * case. No check depends on T; it only fixes the result type so the error fits the caller's
 * stream.
 */
fun <T> Throwable.asErrorResult(): RequestResult<T> {
    return when (this) {
        is HttpException -> {
            when (code()) {
                400 -> {
                    // The body is read into raw once and reused for all three parse attempts,
                    // because an OkHttp ResponseBody can be consumed only once.
                    val raw = response()?.errorBody()!!.string()

                    // Three independent attempts read the same body as a map of string lists, a
                    // map of strings and a list of strings. Each attempt falls back to an empty
                    // collection on JsonDataException, IOException or a null result. For a body
                    // such as {"email":["taken"]}, only mapOfList gets the entry email to [taken];
                    // the other two shapes do not match and come out empty when the parser reports
                    // the mismatch as JsonDataException.
                    val mapOfList = try {
                        val type = Types.newParameterizedType(
                            Map::class.java,
                            String::class.java,
                            Types.newParameterizedType(
                                List::class.java,
                                String::class.java
                            )
                        )
                        Utils.fromJson<Map<String, List<String>>>(raw, type) ?: HashMap<String, List<String>>()
                    } catch (e: JsonDataException) {
                        HashMap<String, List<String>>()
                    } catch (e: IOException) {
                        HashMap<String, List<String>>()
                    }

                    val mapOfString = try {
                        val type = Types.newParameterizedType(
                            Map::class.java,
                            String::class.java,
                            String::class.java
                        )
                        Utils.fromJson<Map<String, String>>(raw, type) ?: HashMap<String, String>()
                    } catch (e: JsonDataException) {
                        HashMap<String, String>()
                    } catch (e: IOException) {
                        HashMap<String, String>()
                    }

                    val list = try {
                        val type = Types.newParameterizedType(
                            List::class.java,
                            String::class.java
                        )
                        Utils.fromJson<List<String>>(raw, type) ?: emptyList()
                    } catch (e: JsonDataException) {
                        emptyList<String>()
                    } catch (e: IOException) {
                        emptyList<String>()
                    }

                    // All three shapes are passed on, so the consumer can read whichever one
                    // matches the server's error format. More than one is non-empty only if the
                    // body fits several shapes.
                    RequestResult.Error.HttpCode400(this, mapOfList, mapOfString, list)
                }
                // A 401 gets no body parsing; the 401 handler runs in the retry stage of
                // retryOnError, not here.
                401 -> {
                    Log.d("test15", "asErrorResult() 401 ")
                    RequestResult.Error.HttpCode401(this)
                }
                // 403 and 406 also skip body parsing and carry only the exception.
                403 -> RequestResult.Error.HttpCode403(this)
                404 -> {
                    // 404 repeats the three-shape parse used for 400 and wraps the results in
                    // HttpCode404.
                    val raw = response()?.errorBody()!!.string()

                    val mapOfList = try {
                        val type = Types.newParameterizedType(
                            Map::class.java,
                            String::class.java,
                            Types.newParameterizedType(
                                List::class.java,
                                String::class.java
                            )
                        )
                        Utils.fromJson<Map<String, List<String>>>(raw, type) ?: HashMap<String, List<String>>()
                    } catch (e: JsonDataException) {
                        HashMap<String, List<String>>()
                    } catch (e: IOException) {
                        HashMap<String, List<String>>()
                    }

                    val mapOfString = try {
                        val type = Types.newParameterizedType(
                            Map::class.java,
                            String::class.java,
                            String::class.java
                        )
                        Utils.fromJson<Map<String, String>>(raw, type) ?: HashMap<String, String>()
                    } catch (e: JsonDataException) {
                        HashMap<String, String>()
                    } catch (e: IOException) {
                        HashMap<String, String>()
                    }

                    val list = try {
                        val type = Types.newParameterizedType(
                            List::class.java,
                            String::class.java
                        )
                        Utils.fromJson<List<String>>(raw, type) ?: emptyList()
                    } catch (e: JsonDataException) {
                        emptyList<String>()
                    } catch (e: IOException) {
                        emptyList<String>()
                    }

                    RequestResult.Error.HttpCode404(this, mapOfList, mapOfString, list)
                }
                406 -> RequestResult.Error.HttpCode406(this)
                409 -> {
                    // 409 uses the same three-shape parse. Any code not listed here falls into
                    // HttpCodeAnother without the body being read.
                    val raw = response()?.errorBody()!!.string()

                    val mapOfList = try {
                        val type = Types.newParameterizedType(
                            Map::class.java,
                            String::class.java,
                            Types.newParameterizedType(
                                List::class.java,
                                String::class.java
                            )
                        )
                        Utils.fromJson<Map<String, List<String>>>(raw, type) ?: HashMap<String, List<String>>()
                    } catch (e: JsonDataException) {
                        HashMap<String, List<String>>()
                    } catch (e: IOException) {
                        HashMap<String, List<String>>()
                    }

                    val mapOfString = try {
                        val type = Types.newParameterizedType(
                            Map::class.java,
                            String::class.java,
                            String::class.java
                        )
                        Utils.fromJson<Map<String, String>>(raw, type) ?: HashMap<String, String>()
                    } catch (e: JsonDataException) {
                        HashMap<String, String>()
                    } catch (e: IOException) {
                        HashMap<String, String>()
                    }

                    val list = try {
                        val type = Types.newParameterizedType(
                            List::class.java,
                            String::class.java
                        )
                        Utils.fromJson<List<String>>(raw, type) ?: emptyList()
                    } catch (e: JsonDataException) {
                        emptyList<String>()
                    } catch (e: IOException) {
                        emptyList<String>()
                    }

                    RequestResult.Error.HttpCode409(this, mapOfList, mapOfString, list)
                }
                else -> RequestResult.Error.HttpCodeAnother(this)
            }
        }
        is UnknownHostException -> RequestResult.Error.UnknownHost(this)
        is SocketTimeoutException -> RequestResult.Error.SocketTimeout(this)
        else -> RequestResult.Error.Another(this)
    }
}

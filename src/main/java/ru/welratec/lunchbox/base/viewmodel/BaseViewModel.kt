/*
 * Supplies shared view model plumbing: LiveData flags for loading, refreshing and authorization,
 * one-shot message events, a disposable bag and request error handling. Failed requests enter
 * through processError, which passes them to an inner handler. That handler picks a message for
 * each error type and sends it through showMsg to the two message events. A 401 goes to
 * processTokenError instead, which broadcasts an invalid-token event on the default EventBus.
 * Every LiveData write here goes through update, which posts the value rather than setting it.
 */
package ru.welratec.lunchbox.base.viewmodel

import android.util.Log

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.EventBus

import ru.welratec.kodeininjectionmanagerlibrary.IClearable
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.core.eventbus.InvalidTokenEvent
import ru.welratec.lunchbox.server.base.HttpResponseCode
import ru.welratec.lunchbox.server.base.RequestErrorHandler
import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.server.base.TokenErrorHandler
import ru.welratec.lunchbox.util.livedata.LiveEvent

abstract class BaseViewModel : ViewModel(), RequestErrorHandler, LifecycleObserver, IClearable,
    TokenErrorHandler {

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val notAuthorized: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Holds subscriptions so they can be released together in clearEvent.
     */
    val compositeDisposable = CompositeDisposable()

    val dataRefreshing: MutableLiveData<Boolean> = MutableLiveData()

    protected fun startDataRefreshing() = dataRefreshing.update(true)
    protected fun stopDataRefreshing() = dataRefreshing.update(false)

    fun startLoading() = loading.update(true)
    fun stopLoading() = loading.update(false)

    val showMsgCommand = LiveEvent<String>()
    val showMsgByIdCommand = LiveEvent<Int>()

    /**
     * Delegates to the private handler, so every subclass gets the same default reactions unless
     * it overrides this method.
     */
    override fun processError(error: RequestResult.Error) {
        errorHandler.processError(error)
    }

    /**
     * Once the composite is disposed, RxJava disposes any later addition to it at once, so this
     * view model should not start new work after clearEvent.
     */
    override fun clearEvent() {
        compositeDisposable.dispose()
    }

    /**
     * The Int overload carries a string resource id for the view to resolve, and the String
     * overload carries ready text from the server.
     */
    protected fun showMsg(text: Int) = showMsgByIdCommand.postValue(text)
    protected fun showMsg(text: String) = showMsgCommand.postValue(text)

    /**
     * The throwable is not used; listeners only learn that the token is invalid.
     */
    override fun processTokenError(throwable: Throwable) {
        EventBus.getDefault().post(InvalidTokenEvent())
    }

    /**
     * postValue may be called from any thread, but the value reaches observers later on the main
     * thread. If several posts happen before delivery, only the last one is seen.
     */
    fun <T> MutableLiveData<T>.update(value: T) = postValue(value)

    /**
     * Built with no per-code handlers, so in this class every lookup below finds nothing and the
     * default messages apply.
     */
    private val errorHandler = BaseErrorHandler()

    /**
     * Inner, so it can call showMsg and processTokenError of the enclosing view model. Each pair
     * maps an HTTP code to an optional callback that returns true when it has fully dealt with the
     * error.
     */
    inner class BaseErrorHandler(
        private vararg val httpHttpCodeHandlers: Pair<HttpResponseCode, ((errorMapWithList: Map<String, List<String>>,
                                                                          errorMap: Map<String, String>,
                                                                          errorList: List<String>) -> Boolean)?>
    ) : RequestErrorHandler {

        override fun processError(error: RequestResult.Error) {
            // Runs for every error type before dispatch; the Another branch prints the trace a
            // second time.
            error.throwable.printStackTrace()

            when (error) {
                is RequestResult.Error.HttpCode400 -> {

                    // find returns the first pair with this code, so later pairs for the same code
                    // are ignored.
                    val handler = httpHttpCodeHandlers.find { it.first == HttpResponseCode.CODE_400 }

                    // A missing pair or a null callback both yield false, which falls through to
                    // the default message.
                    val errorHandled = handler?.second?.let {
                        it(
                            error.errorMapWithList, error.errorMap, error.errorList
                        )
                    } ?: false

                    if (!errorHandled) {
                        when {
                            // Priority is errorMap, then the first message of the first
                            // errorMapWithList entry, then errorList, then a generic error. For
                            // example, errorMap {"email" to "invalid"} shows "invalid" even if
                            // errorList is also filled.
                            error.errorMap.isNotEmpty() -> {
                                showMsg(error.errorMap.toList().first().second)
                            }
                            error.errorMapWithList.isNotEmpty() -> {
                                showMsg(error.errorMapWithList.toList().first().second.first())
                            }
                            error.errorList.isNotEmpty() -> {
                                showMsg(error.errorList.first())
                            }
                            else -> {
                                showMsg(R.string.server_error)
                            }
                        }
                    }
                }
                is RequestResult.Error.HttpCode401 -> {
                    // No message is shown for 401; the token event alone drives the reaction.
                    processTokenError(error.throwable)
                    Log.d("test15", "is RequestResult.Error.HttpCode401")
                }
                is RequestResult.Error.HttpCode403 -> {
                    // For 403 and 406 the callback receives empty collections, so it can react
                    // only to the status code itself.
                    val handler = httpHttpCodeHandlers.find { it.first == HttpResponseCode.CODE_403 }

                    val errorHandled = handler?.second?.let {
                        it(
                            emptyMap(), emptyMap(), emptyList()
                        )
                    } ?: false

                    if (!errorHandled) {
                        showMsg(R.string.server_error)
                    }
                }
                is RequestResult.Error.HttpCode404 -> {
                    // Same lookup and message priority as the 400 branch.
                    val handler = httpHttpCodeHandlers.find { it.first == HttpResponseCode.CODE_404 }

                    val errorHandled = handler?.second?.let {
                        it(
                            error.errorMapWithList, error.errorMap, error.errorList
                        )
                    } ?: false

                    if (!errorHandled) {
                        when {
                            error.errorMap.isNotEmpty() -> {
                                showMsg(error.errorMap.toList().first().second)
                            }
                            error.errorMapWithList.isNotEmpty() -> {
                                showMsg(error.errorMapWithList.toList().first().second.first())
                            }
                            error.errorList.isNotEmpty() -> {
                                showMsg(error.errorList.first())
                            }
                            else -> {
                                showMsg(R.string.server_error)
                            }
                        }
                    }
                }
                is RequestResult.Error.HttpCode406 -> {
                    val handler = httpHttpCodeHandlers.find { it.first == HttpResponseCode.CODE_406 }

                    val errorHandled = handler?.second?.let {
                        it(
                            emptyMap(), emptyMap(), emptyList()
                        )
                    } ?: false

                    if (!errorHandled) {
                        // A 406 is shown as an API version mismatch rather than a generic server
                        // error.
                        showMsg(R.string.invalid_api_version)
                    }
                }
                is RequestResult.Error.HttpCode409 -> {
                    // Same lookup and message priority as the 400 branch.
                    val handler = httpHttpCodeHandlers.find { it.first == HttpResponseCode.CODE_409 }

                    val errorHandled = handler?.second?.let {
                        it(
                            error.errorMapWithList, error.errorMap, error.errorList
                        )
                    } ?: false

                    if (!errorHandled) {
                        when {
                            error.errorMap.isNotEmpty() -> {
                                showMsg(error.errorMap.toList().first().second)
                            }
                            error.errorMapWithList.isNotEmpty() -> {
                                showMsg(error.errorMapWithList.toList().first().second.first())
                            }
                            error.errorList.isNotEmpty() -> {
                                showMsg(error.errorList.first())
                            }
                            else -> {
                                showMsg(R.string.server_error)
                            }
                        }
                    }
                }
                is RequestResult.Error.HttpCodeAnother -> {
                    // Any other HTTP code has no callback lookup and always shows the generic
                    // server error.
                    showMsg(R.string.server_error)
                }
                is RequestResult.Error.UnknownHost -> {
                    // An unresolvable host is reported as missing internet, whereas a timeout
                    // below counts as a server error.
                    showMsg(R.string.no_internet_connection)
                }
                is RequestResult.Error.SocketTimeout -> {
                    showMsg(R.string.server_error)
                }
                is RequestResult.Error.Another -> {
                    // Unclassified errors show no message to the user.
                    error.throwable.printStackTrace()
                }
            }
        }
    }

}

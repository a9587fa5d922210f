/*
 * Wraps the MVICore feature so it can live in a Kodein scope, and gives features one shared way to
 * turn a failed request into something the UI can show. Subclasses pass their type parameters and
 * pipeline functions straight to the library base. Their error paths call processError. It either
 * returns a Message news with display text, posts an app-wide event to the default EventBus, or
 * returns null when nothing should be shown. Callers can take over selected HTTP codes with
 * handler pairs.
 */
package ru.welratec.lunchbox.core.ui

import android.content.Context
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.kodein.di.bindings.ScopeCloseable
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.core.eventbus.InvalidApiVersionEvent
import ru.welratec.lunchbox.core.eventbus.InvalidTokenEvent
import ru.welratec.lunchbox.server.base.HttpResponseCode
import ru.welratec.lunchbox.core.server.base.IServerError
import ru.welratec.lunchbox.core.server.base.RequestResult

/**
 * Every constructor argument is forwarded unchanged by name; the optional bootstrapper,
 * postProcessor and newsPublisher stay null when omitted.
 */
open class BaseFeature<Wish : Any, Action : Any, Effect : Any, State : Any, News : Any>(
        initialState: State,
        bootstrapper: (() -> Observable<Action>)? = null,
        wishToAction: (Wish) -> Action,
        actor: (State, Action) -> Observable<out Effect>,
        reducer: (State, Effect) -> State,
        postProcessor: ((Action, Effect, State) -> Action)? = null,
        newsPublisher: ((Action, Effect, State) -> News)? = null
) : com.badoo.mvicore.feature.BaseFeature<Wish, Action, Effect, State, News>(
        initialState = initialState,
        bootstrapper = bootstrapper,
        wishToAction = wishToAction,
        actor = actor,
        reducer = reducer,
        postProcessor = postProcessor,
        newsPublisher = newsPublisher
), ScopeCloseable {

    /**
     * Kodein calls this when the owning scope closes, so the feature's subscriptions are disposed
     * along with the scope.
     */
    override fun close() {
        dispose()
    }

    /**
     * This is the only news type produced here; its text is either a localized string resource or
     * the server's own detail.
     */
    sealed class BaseNews {
        data class Message(val msg: String) : BaseNews()
    }

    companion object {
        /**
         * A handler returns true to mean it dealt with the error, which suppresses the default
         * message. find takes the first pair for a code, so later duplicates are ignored, and a
         * pair with a null handler acts like no pair.
         */
        fun processError(
                context: Context,
                error: RequestResult.Error,
                vararg httpHttpCodeHandlers: Pair<HttpResponseCode, ((List<IServerError>) -> Boolean)?>
        ): BaseNews? {
            when (error) {
                is RequestResult.Error.HttpCode400 -> {
                    // Only the 400 handler receives the server's error list; the others get an
                    // empty list. For example, with no handler and errors [detail "Bad date"], the
                    // result is Message("Bad date").
                    if (httpHttpCodeHandlers.find { it.first == HttpResponseCode.CODE_400 }?.second
                                    ?.invoke(error.errorList) != true) {
                        return when {
                            error.errorList.isNotEmpty() -> BaseNews.Message(error.errorList.first().detail)
                            else -> BaseNews.Message(context.getString(R.string.server_error))
                        }
                    }
                }
                is RequestResult.Error.HttpCode401 -> {
                    // Unauthorised
                    EventBus.getDefault().post(InvalidTokenEvent())
                }
                is RequestResult.Error.HttpCode403 -> {
                    // Forbidden
                    if (httpHttpCodeHandlers.find { it.first == HttpResponseCode.CODE_403 }?.second
                                    ?.invoke(emptyList()) != true) {
                        return BaseNews.Message(context.getString(R.string.server_error))
                    }
                }
                is RequestResult.Error.HttpCode404 -> {
                    // Not Found
                    if (httpHttpCodeHandlers.find { it.first == HttpResponseCode.CODE_404 }?.second
                                    ?.invoke(emptyList()) != true) {
                        return BaseNews.Message(context.getString(R.string.server_error))
                    }
                }
                is RequestResult.Error.HttpCode406 -> {
                    // Not Acceptable
                    EventBus.getDefault().post(InvalidApiVersionEvent())
                }
                is RequestResult.Error.HttpCode409 -> {
                    if (httpHttpCodeHandlers.find { it.first == HttpResponseCode.CODE_409 }?.second
                                    ?.invoke(emptyList()) != true) {
                        return BaseNews.Message(context.getString(R.string.server_error))
                    }
                }
                is RequestResult.Error.HttpCodeAnother -> {
                    // Any other HTTP code always yields the generic server error text, with no
                    // handler lookup.
                    return BaseNews.Message(context.getString(R.string.server_error))
                }
                is RequestResult.Error.UnknownHost -> {
                    return BaseNews.Message(context.getString(R.string.no_internet_connection))
                }
                is RequestResult.Error.SocketTimeout -> {
                    return BaseNews.Message(context.getString(R.string.server_error))
                }
                is RequestResult.Error.JsonParsingError -> {
                    // Parsing and unexpected failures are only logged to stderr and fall through
                    // to return null, so the user sees nothing.
                    error.throwable.printStackTrace()
                }
                is RequestResult.Error.Another -> {
                    error.throwable.printStackTrace()
                }
            }

            // Reached by 401 and 406, which signal through EventBus instead, by handled codes, and
            // by the two logged cases.
            return null
        }
    }
}

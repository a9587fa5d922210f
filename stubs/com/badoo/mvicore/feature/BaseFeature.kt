// Stand-in for MVICore (com.badoo.mvicore.feature), which no registry serves; written from this app's only caller.
package com.badoo.mvicore.feature

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Keeps a state. Each action from the bootstrapper is given to the actor; every effect it emits is
 * reduced into a new state and may give a follow-up action. dispose() stops all of it. The app
 * sends no wishes and reads no news, so wishToAction and newsPublisher are taken and not used.
 */
open class BaseFeature<Wish : Any, Action : Any, Effect : Any, State : Any, News : Any>(
    initialState: State,
    bootstrapper: (() -> Observable<Action>)? = null,
    wishToAction: (Wish) -> Action,
    private val actor: (State, Action) -> Observable<out Effect>,
    private val reducer: (State, Effect) -> State,
    private val postProcessor: ((Action, Effect, State) -> Action?)? = null,
    newsPublisher: ((Action, Effect, State) -> News?)? = null
) : Disposable {

    private val disposables = CompositeDisposable()
    /**
     * Unlike MVICore, no state stream is exposed here; each new state is only kept.
     */
    private var state: State = initialState

    init {
        bootstrapper?.let { disposables.add(it().subscribe(::execute)) }
    }

    private fun execute(action: Action) {
        disposables.add(actor(state, action).subscribe { effect ->
            state = reducer(state, effect)
            postProcessor?.invoke(action, effect, state)?.let(::execute)
        })
    }

    override fun dispose() = disposables.dispose()

    override fun isDisposed() = disposables.isDisposed
}

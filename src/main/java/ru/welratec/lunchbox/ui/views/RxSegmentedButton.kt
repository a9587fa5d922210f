/*
 * Turns a SegmentedButton's checked-id callback into an RxJava Observable. InitialValueObservable
 * first hooks up the listener through subscribeListener and then emits the current value.
 * skipInitialValue subscribes with the listener alone. Disposing clears the view's single listener
 * slot.
 */
package ru.welratec.lunchbox.ui.views

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

object RxSegmentedButton {

    /**
     * Emits the checked child id: the current one on subscribe, then every change.
     */
    fun checkedChanges(view: SegmentedButton): InitialValueObservable<Int> =
        object : InitialValueObservable<Int>() {
            override val initialValue: Int
                get() = view.checkedId

            override fun subscribeListener(observer: Observer<in Int>) {
                // MainThreadDisposable runs onDispose on the main thread, which is where the
                // view's listener must be changed.
                val disposable = object : MainThreadDisposable() {
                    override fun onDispose() {
                        view.onCheckedChangeListener = null
                    }
                }
                observer.onSubscribe(disposable)
                // The view has one listener slot, so a later subscription replaces an earlier
                // one's callback. The isDisposed check drops changes that arrive after disposal.
                view.onCheckedChangeListener = { if (!disposable.isDisposed) observer.onNext(it) }
            }
        }
}

abstract class InitialValueObservable<T : Any> : Observable<T>() {

    protected abstract val initialValue: T

    protected abstract fun subscribeListener(observer: Observer<in T>)

    override fun subscribeActual(observer: Observer<in T>) {
        subscribeListener(observer)
        // The initial value follows subscribeListener, which calls onSubscribe, so the observer
        // has its disposable before the first value arrives.
        observer.onNext(initialValue)
    }

    fun skipInitialValue(): Observable<T> = object : Observable<T>() {
        override fun subscribeActual(observer: Observer<in T>) {
            subscribeListener(observer)
        }
    }
}

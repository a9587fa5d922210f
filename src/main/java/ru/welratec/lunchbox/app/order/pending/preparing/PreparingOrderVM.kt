/*
 * Holds the state of the preparing-order screen: a countdown published once per second through
 * LiveData, and the current order model, from which the order id is derived. Calling
 * startWaitTimer drives the countdown, and posting to orderModel feeds orderId.
 */
package ru.welratec.lunchbox.app.order.pending.preparing

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import java.util.concurrent.TimeUnit
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class PreparingOrderVM(
    private val coordinatorRouter: CoordinatorRouter,
    param: PreparingOrderView.Param
) : BaseViewModel() {
    private var secondsToWaitLucnh = 300L
    /**
     * Added to the base class's compositeDisposable, so the running interval goes with those
     * disposables.
     */
    private val waitTimerDisposable = SerialDisposable().also { compositeDisposable.add(it) }

    val secondsToWaitLucnhTime = MutableLiveData<Long>(secondsToWaitLucnh)

    val orderModel = MutableLiveData<OrderItemModel>()

    private val timerPlayed = MutableLiveData<Boolean>(false)

    /**
     * Resets the countdown to 300 seconds; each call replaces an earlier interval subscription, so
     * only one decrements the counter.
     */
    fun startWaitTimer() {
        secondsToWaitLucnh = 300L

        // takeWhile checks before doOnNext decrements: starting at 300, ticks post 299 down to 0,
        // and the 301st tick sees 0 and completes. Values come from a background scheduler, hence
        // postValue.
        waitTimerDisposable.set(Observable.interval(1L, TimeUnit.SECONDS)
            .takeWhile { secondsToWaitLucnh > 0L }.doOnNext { secondsToWaitLucnh-- }
            .subscribe { secondsToWaitLucnhTime.postValue(secondsToWaitLucnh) })
    }

    /**
     * Emits nothing until orderModel has a value and orderId has an active observer.
     */
    val orderId: LiveData<Int> = Transformations.map(orderModel) {
        it.id
    }

    override fun clearEvent() {
        super.clearEvent()

        Log.d(PreparingOrderVM::class.java.name,"clearEvent: ")
    }
}

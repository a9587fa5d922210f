/*
 * Handles the Next button by sending the parameter's order to the parent coordinator as a
 * terminal-payment event. Separately, startWaitTimer runs a once-per-second countdown from 300
 * seconds and publishes the remaining seconds through secondsToWaitLucnhTime.
 */
package ru.welratec.lunchbox.app.order.pending.preparingterminal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable

import java.util.concurrent.TimeUnit

import ru.welratec.lunchbox.app.order.pending.container.PendingOrderContainerView
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class PreparingTerminalOrderVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val param: PreparingTerminalOrderView.Param
): BaseViewModel() {

    private var secondsToWaitLucnh: Long = 60 * 5
    /**
     * Setting a SerialDisposable disposes the previous subscription, so calling startWaitTimer
     * again never leaves two countdowns running.
     */
    private val waitTimerDisposable = SerialDisposable().also { compositeDisposable.add(it) }

    val secondsToWaitLucnhTime: MutableLiveData<Long> = MutableLiveData(secondsToWaitLucnh)

    val orderModel = MutableLiveData<OrderItemModel>()
    val orderId: LiveData<Int> = Transformations.map(orderModel) {
        it.id
    }

    fun handleBtnNextClick() {
        coordinatorRouter
            .sendEvent(PendingOrderContainerView.Events.OnTerminalPayment(param.orderItemModel))
    }

    fun startWaitTimer() {
        // Resets to 300 so a restart counts the full wait again.
        secondsToWaitLucnh = 60 * 5

        // Counts down once per second until the wait time runs out
        waitTimerDisposable.set(
            Observable
                .interval(1L, TimeUnit.SECONDS)
                .takeWhile { secondsToWaitLucnh > 0 }
                .doOnNext { secondsToWaitLucnh-- }
                .subscribe {
                    // postValue is used because interval ticks off the main thread. The first tick
                    // posts 299 and the last posts 0, after which takeWhile completes the stream.
                    secondsToWaitLucnhTime.postValue(secondsToWaitLucnh)
                }
        )
    }
}

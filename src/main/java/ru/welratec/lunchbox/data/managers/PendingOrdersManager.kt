/*
 * Broadcasts finished order ids from onOrderFinished to observers, either immediately or one
 * second later.
 */
package ru.welratec.lunchbox.data.managers

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class PendingOrdersManager(private val prefs: PrefsManager) {

  private val finishedOrderProcessor = PublishSubject.create<Int>()

  fun onOrderFinished(orderId: Int) {
    finishedOrderProcessor.onNext(orderId)
  }

  /**
   * By default each subscriber's delayed copy is emitted on RxJava's computation scheduler.
   */
  fun observeFinishedOrder() = finishedOrderProcessor.delay(1, TimeUnit.SECONDS) as Observable<Int>

  fun observeFinishedOrderWithoutDelay() = finishedOrderProcessor
}

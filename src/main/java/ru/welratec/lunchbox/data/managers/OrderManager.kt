/*
 * Keeps the order's current payment method and chosen time in memory and broadcasts each change
 * through PublishSubjects. Payment changes go through updatePaymentMethod, which first notifies
 * observeCurrentPaymentMethod subscribers and then a subject whose subscription, made in init,
 * writes the method to PrefsManager. Order time updates are broadcast but not persisted. Date
 * picker data is built from the selected restaurant's opening times in PrefsManager, with fixed
 * hours used when those times are missing.
 */
package ru.welratec.lunchbox.data.managers

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.welratec.datatimewheelpickerlibrary.DatePickerDataSource
import ru.welratec.datatimewheelpickerlibrary.models.DeliveryDatePickerData
import ru.welratec.datatimewheelpickerlibrary.models.WeekDayWorkTime
import ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel
import ru.welratec.lunchbox.data.models.classes.order.timepicker.OrderTimeModel
import ru.welratec.lunchbox.data.models.enums.PaymentMethodChooserEnum

class OrderManager(private val prefs: PrefsManager) {

  /**
   * Starts from the persisted method, so a choice saved by the init subscription is restored when
   * a new manager is created.
   */
  var currentPaymentMethod: PaymentMethodModel = prefs.paymentMethodModel

  var orderTimeModel = OrderTimeModel(null)

  private val orderTimeProcessor = PublishSubject.create<OrderTimeModel>()

  private var deliveryDataPickerData: DeliveryDatePickerData? = null

  private val paymentMethodProcessor = PublishSubject.create<PaymentMethodModel>()
  private val currentPaymentMethodPrefsProcessor = PublishSubject.create<PaymentMethodModel>()

  init {
    // This subscription is never disposed, and the prefs write runs synchronously on whichever
    // thread calls onNext.
    paymentMethodProcessor
      .doOnNext { prefs.paymentMethodModel = it }
      .subscribe()
  }

  fun changePaymentToCard(cardId: Int, lastFour: String) {
    updatePaymentMethod(PaymentMethodModel(PaymentMethodChooserEnum.CARD, cardId, lastFour))
  }

  fun changePaymentToAddCard() {
    updatePaymentMethod(PaymentMethodModel(PaymentMethodChooserEnum.ADD_CARD, -1))
  }

  fun observeCurrentPaymentMethod() = currentPaymentMethodPrefsProcessor as Observable<PaymentMethodModel>

  private fun updatePaymentMethod(paymentMethod: PaymentMethodModel) {
    currentPaymentMethod = paymentMethod
    // Observers see the new method before the next line persists it to prefs.
    currentPaymentMethodPrefsProcessor.onNext(this.currentPaymentMethod)
    paymentMethodProcessor.onNext(this.currentPaymentMethod)
  }

  fun updateOrderTime(orderTimeModel: OrderTimeModel) {
    this.orderTimeModel = orderTimeModel
    orderTimeProcessor.onNext(this.orderTimeModel)
  }

  /**
   * Returns the subject itself, so earlier updates are not replayed; read orderTimeModel for the
   * current value.
   */
  fun observeOrderTime() = orderTimeProcessor

  fun getDatePickerDataFromCurrentRestaurant(): DeliveryDatePickerData {
    val restaurantOpeningTimes = prefs.selectedRestaurant.restaurantOpeningTimes
    restaurantOpeningTimes?.let {
      // Entries are sorted by key, and any entry without hours gets 08:00:00 to 20:00:00.
      val parsedTimeList = it.toList()
        .sortedBy { pair -> pair.first }
        .map { pair ->
          pair.second?.let { pair ->
            WeekDayWorkTime(pair.fromHour!!, pair.toHour!!)
          } ?: WeekDayWorkTime("08:00:00", "20:00:00")
        }
      return DatePickerDataSource(parsedTimeList).getDatePickerData()
    }
    // Seven identical entries, used when the restaurant has no opening times.
    val defaultTimeList = arrayListOf(
      WeekDayWorkTime("08:00:00", "20:00:00"),
      WeekDayWorkTime("08:00:00", "20:00:00"),
      WeekDayWorkTime("08:00:00", "20:00:00"),
      WeekDayWorkTime("08:00:00", "20:00:00"),
      WeekDayWorkTime("08:00:00", "20:00:00"),
      WeekDayWorkTime("08:00:00", "20:00:00"),
      WeekDayWorkTime("08:00:00", "20:00:00")
    )
    return DatePickerDataSource(defaultTimeList).getDatePickerData()
  }
}

/*
 * Holds shared PublishSubjects through which screens exchange positions, clicks, selected
 * restaurant, product details, counts and flags. Each subject emits only to observers subscribed
 * at that moment and never replays earlier values, so subscribe before the producer calls onNext.
 */
package ru.welratec.lunchbox.data.listeners

import io.reactivex.subjects.PublishSubject
import ru.welratec.lunchbox.data.models.classes.AddressItem
import ru.welratec.lunchbox.data.models.classes.ProductDetailItem

class ResultHelper {

  val currentPositionResult = PublishSubject.create<Int>()
  val catalogProductClicked = PublishSubject.create<Int>()
  val chooseRestaurantResult = PublishSubject.create<AddressItem>()
  val detailedProducts = PublishSubject.create<List<ProductDetailItem>>()
  val promoCodeInputResult = PublishSubject.create<Int>()
  val homeSwitchEnabled = PublishSubject.create<Boolean>()
  val homeOrdersCountBadge = PublishSubject.create<Int>()
  val availablePointsToPay = PublishSubject.create<Int>()
}

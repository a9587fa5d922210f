/*
 * Holds one order as a mutable, serializable record: the three payment and box flags must be
 * passed to the constructor, and every other field is nullable and defaults to null. Two derived
 * timestamps are computed from created.
 */
package ru.welratec.lunchbox.data.models.classes.order

import java.io.Serializable

import org.joda.time.DateTime

import ru.welratec.lunchbox.data.models.classes.CategoryModel
import ru.welratec.lunchbox.data.models.enums.OrderStatus

data class OrderItemModel(
    var isTerminalPaymentUsed: Boolean,
    var isTerminalPaymentConfirmed: Boolean,
    var isOrderViaBox: Boolean,
    var iikoOrderUuid: String? = null,
    var iikoQrPayment: String? = null,
    var actionSum: Float? = null,
    var byTime: DateTime? = null,
    var cartId: String? = null,
    var created: DateTime? = null,
    var delivery: Boolean? = null,
    var id: Int? = null,
    var products: List<CategoryModel.ProductModel>? = null,
    var status: OrderStatus? = null,
    var statusDisplay: String? = null,
    var boxRealNumber: Int? = null,
    var boxChangeNumber: Int? = null,
    var receipt: String? = null,
    var subTotal: Float? = null,
    var totalSum: Float? = null,
    var code: String? = null,
    var restaurantId: Long? = null
) : Serializable {
    /**
     * Creation time truncated to the start of its day, so 14:35:20.500 gives 00:00:00.000; the !!
     * throws if created is null.
     */
    val dateTimeDay: DateTime
        get() = created!!.withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(
            0
        )
    /**
     * Creation time with seconds and milliseconds zeroed, so 14:35:20.500 gives 14:35:00.000; this
     * also throws when created is null.
     */
    val dateTimeForDay: DateTime
        get() = created!!.withSecondOfMinute(0).withMillisOfSecond(0)
}

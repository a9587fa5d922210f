/*
 * Converts OrderCreateReq to and from a JSON object with seven snake_case keys. fromJson reads
 * keys in any order and skips unknown ones. restaurant_id, order_via_box and terminal_payment_used
 * are required and throw when absent or null, while the four defaulted fields are tracked as bits
 * 1 to 4 of a mask. When all four were seen, the constructor is called directly; otherwise the
 * cached defaults constructor is invoked by reflection with that mask. toJson writes every key in
 * declaration order.
 */
package ru.welratec.lunchbox.server.request.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.joda.time.DateTime

class OrderCreateReqJsonAdapter(moshi: Moshi) : JsonAdapter<OrderCreateReq>() {

  /**
   * Indexes here match the when branches in fromJson; selectName gives -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("restaurant_id",
      "by_time",
      "cart_id",
      "spend_points",
      "serving",
      "order_via_box",
      "terminal_payment_used")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "restaurantId")

  private val nullableDateTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java,
      emptySet(), "byTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cartId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "spendPoints")

  private val nullableOrderServingEnumAdapter: JsonAdapter<OrderServingEnum?> =
      moshi.adapter(OrderServingEnum::class.java, emptySet(), "serving")

  /**
   * Shared by orderViaBox and terminalPaymentUsed, which are both non-null Boolean parameters.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "orderViaBox")

  @Volatile
  private var constructorRef: Constructor<OrderCreateReq>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OrderCreateReq").append(')')
    }

  override fun fromJson(reader: JsonReader): OrderCreateReq {
    // All bits start set, and bit n stands for the nth constructor parameter, but only the
    // defaulted ones, bits 1 to 4, are ever cleared.
    var mask0 = -1
    var restaurantId: Int? = null
    var byTime: DateTime? = null
    var cartId: String? = null
    var spendPoints: Boolean? = null
    var serving: OrderServingEnum? = null
    var orderViaBox: Boolean? = null
    var terminalPaymentUsed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          restaurantId = intAdapter.fromJson(reader)
          // A required field may not be null; the error names both the property and its JSON key.
          if (restaurantId == null) {
            throw Util.unexpectedNull("restaurantId", "restaurant_id", reader)
          }
        }
        1 -> {
          byTime = nullableDateTimeAdapter.fromJson(reader)
          // Cleared even for an explicit JSON null, so null overrides the default.
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          cartId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          spendPoints = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          serving = nullableOrderServingEnumAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          orderViaBox = booleanAdapter.fromJson(reader)
          if (orderViaBox == null) {
            throw Util.unexpectedNull("orderViaBox", "order_via_box", reader)
          }
        }
        6 -> {
          terminalPaymentUsed = booleanAdapter.fromJson(reader)
          if (terminalPaymentUsed == null) {
            throw Util.unexpectedNull("terminalPaymentUsed", "terminal_payment_used", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 is -1 with bits 1 to 4 cleared. A body holding only the three required keys
    // leaves mask0 at -1, so the reflective branch fills byTime, cartId, spendPoints and serving
    // with their defaults.
    return if (mask0 == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      OrderCreateReq(
          restaurantId = restaurantId ?: throw Util.missingProperty("restaurantId", "restaurant_id", reader),
          byTime = byTime,
          cartId = cartId,
          spendPoints = spendPoints,
          serving = serving,
          orderViaBox = orderViaBox ?: throw Util.missingProperty("orderViaBox", "order_via_box", reader),
          terminalPaymentUsed = terminalPaymentUsed ?: throw Util.missingProperty("terminalPaymentUsed", "terminal_payment_used", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OrderCreateReq> = this.constructorRef ?:
          OrderCreateReq::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          DateTime::class.java, String::class.java, Boolean::class.javaObjectType,
          OrderServingEnum::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required values are checked again here because the mask does not track them.
      localConstructor.newInstance(
          restaurantId ?: throw Util.missingProperty("restaurantId", "restaurant_id", reader),
          byTime,
          cartId,
          spendPoints,
          serving,
          orderViaBox ?: throw Util.missingProperty("orderViaBox", "order_via_box", reader),
          terminalPaymentUsed ?: throw Util.missingProperty("terminalPaymentUsed", "terminal_payment_used", reader),
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; wrap the adapter with nullSafe() to allow writing null.
   */
  override fun toJson(writer: JsonWriter, value_: OrderCreateReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("restaurant_id")
    intAdapter.toJson(writer, value_.restaurantId)
    writer.name("by_time")
    nullableDateTimeAdapter.toJson(writer, value_.byTime)
    writer.name("cart_id")
    nullableStringAdapter.toJson(writer, value_.cartId)
    writer.name("spend_points")
    nullableBooleanAdapter.toJson(writer, value_.spendPoints)
    writer.name("serving")
    nullableOrderServingEnumAdapter.toJson(writer, value_.serving)
    writer.name("order_via_box")
    booleanAdapter.toJson(writer, value_.orderViaBox)
    writer.name("terminal_payment_used")
    booleanAdapter.toJson(writer, value_.terminalPaymentUsed)
    writer.endObject()
  }
}

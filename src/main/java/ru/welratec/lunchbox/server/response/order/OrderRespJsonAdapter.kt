/*
 * Converts OrderResp to and from a JSON object with twenty-one snake_case keys. fromJson reads the
 * keys in any order and parses each value with a per-type adapter that is resolved once from
 * Moshi. It records in a bit mask which keys appeared, and the mask then picks either the plain
 * constructor or Kotlin's defaults constructor, which is found by reflection and cached. toJson
 * writes every property back under the same key names. The key list, the when branches and the
 * mask bits must stay in the same order.
 */
package ru.welratec.lunchbox.server.response.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime
import ru.welratec.lunchbox.server.enums.OrderStatusRespEnum
import ru.welratec.lunchbox.server.response.CategoryResp.ProductResp
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * All delegate adapters are resolved here, so the Moshi instance must already have an adapter for
 * every property type, including Joda DateTime, or building this adapter fails.
 */
class OrderRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderResp>() {
    /**
     * The position of each key is the number selectName returns, and fromJson uses it both as the
     * when branch and as the bit to clear. For example, "id" is index 10, so it clears bit 10
     * (0x400). Inserting or reordering a key without renumbering both breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("terminal_payment_used",
        "terminal_payment_confirmed", "order_via_box", "iiko_order_uuid", "iiko_qr_payment",
        "action_sum", "by_time", "cart_id", "created", "delivery_admin", "id", "products",
        "status", "status_display", "box_real_number", "box_change_number", "total", "subtotal",
        "receipt", "code", "restaurant_id")

    /**
     * Each delegate is shared by every property of its type. This one reads four keys
     * (terminal_payment_used, terminal_payment_confirmed, order_via_box, delivery_admin) and the
     * string one reads six, so the name passed to Moshi is only that of the first property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isTerminalPaymentUsed")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "iikoOrderUuid")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "actionSum")

    private val nullableDateTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java,
        emptySet(), "byTime")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * Built from a parameterized List<ProductResp> type, so each element is read with the adapter
     * for ProductResp.
     */
    private val nullableListOfProductRespAdapter: JsonAdapter<List<ProductResp>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductResp::class.java),
        emptySet(), "products")

    private val nullableOrderStatusRespEnumAdapter: JsonAdapter<OrderStatusRespEnum?> =
        moshi.adapter(OrderStatusRespEnum::class.java, emptySet(), "status")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "restaurantId")

    @Volatile
    private var constructorRef: Constructor<OrderResp>? = null

    /**
     * Capacity 31 is the exact length: 21 characters for "GeneratedJsonAdapter(", 9 for
     * "OrderResp" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("OrderResp").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): OrderResp {
        var isTerminalPaymentUsed: Boolean? = null
        var isTerminalPaymentConfirmed: Boolean? = null
        var isOrderViaBox: Boolean? = null
        var iikoOrderUuid: String? = null
        var iikoQrPayment: String? = null
        var actionSum: Float? = null
        var byTime: DateTime? = null
        var cartId: String? = null
        var created: DateTime? = null
        var delivery: Boolean? = null
        var id: Int? = null
        var products: List<ProductResp>? = null
        var status: OrderStatusRespEnum? = null
        var statusDisplay: String? = null
        var boxRealNumber: Int? = null
        var boxChangeNumber: Int? = null
        var totalSum: Float? = null
        var subTotalSum: Float? = null
        var receipt: String? = null
        var code: String? = null
        var restaurantId: Long? = null
        // All 32 bits start set, and each key that is read clears its own bit. After the loop, any
        // set bit among the low 21 marks a key that never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested structures
                    // included, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isTerminalPaymentUsed = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // overrides the property default while an absent key keeps it. A repeated key
                    // overwrites the earlier value.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    isTerminalPaymentConfirmed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    isOrderViaBox = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    iikoOrderUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    iikoQrPayment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    actionSum = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    byTime = nullableDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    cartId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    created = nullableDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    // The JSON key delivery_admin feeds the property named delivery.
                    delivery = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    products = nullableListOfProductRespAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    status = nullableOrderStatusRespEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    statusDisplay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    boxRealNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    boxChangeNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    totalSum = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    subTotalSum = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    receipt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    restaurantId = nullableLongAdapter.fromJson(reader)
                    // restaurant_id is index 20, so 0x00100000 is the highest bit cleared. A 22nd
                    // key would use bit 21 and change the all-present mask checked below.
                    mask0 = mask0 and 0x00100000.inv()
                }
            }
        }
        reader.endObject()
        // Every field was present: use the primary constructor, otherwise the defaults constructor
        return if (mask0 == 0xffe00000.toInt()) {
            OrderResp(isTerminalPaymentUsed, isTerminalPaymentConfirmed, isOrderViaBox, iikoOrderUuid,
                iikoQrPayment, actionSum, byTime, cartId, created, delivery, id, products, status,
                statusDisplay, boxRealNumber, boxChangeNumber, totalSum, subTotalSum, receipt,
                code, restaurantId)
        } else {
            // The parameters mirror Kotlin's synthetic defaults constructor: the 21 property types
            // in order, then an int mask and the DefaultConstructorMarker. MutableList::class.java
            // is java.util.List, which matches the products parameter. Any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException on first use.
            val localConstructor: Constructor<OrderResp> = this.constructorRef ?:
                OrderResp::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, Float::class.javaObjectType, DateTime::class.java,
                    String::class.java, DateTime::class.java, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, MutableList::class.java, OrderStatusRespEnum::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Float::class.javaObjectType, Float::class.javaObjectType, String::class.java,
                    String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing mask0 makes each parameter whose bit is set take its declared default
            // instead of the null local. The trailing null fills the marker slot.
            localConstructor.newInstance(isTerminalPaymentUsed, isTerminalPaymentConfirmed,
                isOrderViaBox, iikoOrderUuid, iikoQrPayment, actionSum, byTime, cartId, created,
                delivery, id, products, status, statusDisplay, boxRealNumber, boxChangeNumber,
                totalSum, subTotalSum, receipt, code, restaurantId, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: OrderResp?) {
        // A null value is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, null ones included. Whether a null one appears as a null
        // entry or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("terminal_payment_used")
        nullableBooleanAdapter.toJson(writer, value_.isTerminalPaymentUsed)
        writer.name("terminal_payment_confirmed")
        nullableBooleanAdapter.toJson(writer, value_.isTerminalPaymentConfirmed)
        writer.name("order_via_box")
        nullableBooleanAdapter.toJson(writer, value_.isOrderViaBox)
        writer.name("iiko_order_uuid")
        nullableStringAdapter.toJson(writer, value_.iikoOrderUuid)
        writer.name("iiko_qr_payment")
        nullableStringAdapter.toJson(writer, value_.iikoQrPayment)
        writer.name("action_sum")
        nullableFloatAdapter.toJson(writer, value_.actionSum)
        writer.name("by_time")
        nullableDateTimeAdapter.toJson(writer, value_.byTime)
        writer.name("cart_id")
        nullableStringAdapter.toJson(writer, value_.cartId)
        writer.name("created")
        nullableDateTimeAdapter.toJson(writer, value_.created)
        // Written under delivery_admin, the same key fromJson reads, so the value survives a round
        // trip.
        writer.name("delivery_admin")
        nullableBooleanAdapter.toJson(writer, value_.delivery)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("products")
        nullableListOfProductRespAdapter.toJson(writer, value_.products)
        writer.name("status")
        nullableOrderStatusRespEnumAdapter.toJson(writer, value_.status)
        writer.name("status_display")
        nullableStringAdapter.toJson(writer, value_.statusDisplay)
        writer.name("box_real_number")
        nullableIntAdapter.toJson(writer, value_.boxRealNumber)
        writer.name("box_change_number")
        nullableIntAdapter.toJson(writer, value_.boxChangeNumber)
        writer.name("total")
        nullableFloatAdapter.toJson(writer, value_.totalSum)
        writer.name("subtotal")
        nullableFloatAdapter.toJson(writer, value_.subTotalSum)
        writer.name("receipt")
        nullableStringAdapter.toJson(writer, value_.receipt)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("restaurant_id")
        nullableLongAdapter.toJson(writer, value_.restaurantId)
        writer.endObject()
    }
}

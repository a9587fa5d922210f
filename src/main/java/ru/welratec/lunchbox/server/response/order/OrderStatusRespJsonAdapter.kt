/*
 * Converts OrderStatusResp to and from a JSON object with the keys status and status_display,
 * skipping any other key. fromJson tracks in a two-bit mask which of the two keys appeared. With
 * both present it calls the constructor directly; otherwise it calls the Kotlin defaults
 * constructor, which is found by reflection and cached in a volatile field. toJson writes both
 * keys back.
 */
package ru.welratec.lunchbox.server.response.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.welratec.lunchbox.server.enums.OrderStatusRespEnum
import java.io.IOException
import java.lang.reflect.Constructor

class OrderStatusRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderStatusResp>() {
    /**
     * Index 0 is status and index 1 is status_display, matching the when branches and the mask
     * bits 0x1 and 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "status_display")

    private val nullableOrderStatusRespEnumAdapter: JsonAdapter<OrderStatusRespEnum?> =
        moshi.adapter(OrderStatusRespEnum::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "statusDisplay")

    @Volatile
    private var constructorRef: Constructor<OrderStatusResp>? = null

    /**
     * 37 is the exact length: 21 characters for "GeneratedJsonAdapter(", 15 for "OrderStatusResp"
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OrderStatusResp").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): OrderStatusResp {
        var status: OrderStatusRespEnum? = null
        var statusDisplay: String? = null
        // With both keys read, clearing bits 0 and 1 of -1 leaves 0xFFFFFFFC. If only status
        // arrives, bit 1 stays set (0xFFFFFFFE), and statusDisplay takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = nullableOrderStatusRespEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    statusDisplay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // Both fields were present: use the primary constructor, otherwise the defaults constructor
        return if (mask0 == 0xfffffffc.toInt()) {
            OrderStatusResp(status, statusDisplay)
        } else {
            val localConstructor: Constructor<OrderStatusResp> = this.constructorRef ?:
                OrderStatusResp::class.java.getDeclaredConstructor(OrderStatusRespEnum::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The mask picks which parameters take their defaults, and the final null fills the
            // DefaultConstructorMarker slot.
            localConstructor.newInstance(status, statusDisplay, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: OrderStatusResp?) {
        // A null value is rejected; wrap the adapter with nullSafe() to write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableOrderStatusRespEnumAdapter.toJson(writer, value_.status)
        writer.name("status_display")
        nullableStringAdapter.toJson(writer, value_.statusDisplay)
        writer.endObject()
    }
}

/*
 * Reads and writes OrderCryptoPaymentReq as JSON through per-type adapters taken from the given
 * Moshi. fromJson matches names by their index in options and records in a bitmask which defaulted
 * fields appeared. When all of them appeared it calls the primary constructor. Otherwise it calls
 * Kotlin's default-argument constructor, found by reflection and cached in constructorRef. toJson
 * writes the four fields in a fixed order.
 */
package ru.welratec.lunchbox.server.request.order.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderCryptoPaymentReqJsonAdapter(moshi: Moshi) : JsonAdapter<OrderCryptoPaymentReq>() {
    /**
     * The order here fixes the indexes 0 to 3 that selectName returns in fromJson; -1 means an
     * unknown name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("crypto",
        "holder",
        "is_save_card",
        "restaurant_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "crypto")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSaveCard")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "restaurantId")

    /**
     * Default-argument constructor, looked up on the first read that has missing fields and reused
     * after that; it is volatile so other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<OrderCryptoPaymentReq>? = null

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("OrderCryptoPaymentReq").append(')')
        }

    override fun fromJson(reader: JsonReader): OrderCryptoPaymentReq {
        var crypto: String? = null
        var holder: String? = null
        var isSaveCard: Boolean? = null
        var restaurantId: Int? = null

        // Bits 0, 1 and 2 stand for crypto, holder and isSaveCard, and a set bit asks for that
        // parameter's default. A bit is cleared even when the JSON value is null, so an explicit
        // null is passed through rather than defaulted.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    crypto = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    holder = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    isSaveCard = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    // restaurant_id has no default and no mask bit. An explicit null throws here,
                    // and an absent value throws missingProperty when the object is built.
                    restaurantId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "restaurantId", "restaurant_id", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with its three low bits cleared, meaning all defaulted fields were
        // present. Example: if only holder and restaurant_id are given, mask is 0xfffffffd, so the
        // else branch fills crypto and isSaveCard with their defaults.
        if (mask == 0xfffffff8.toInt()) {
            return OrderCryptoPaymentReq(
                crypto = crypto,
                holder = holder,
                isSaveCard = isSaveCard,
                restaurantId = restaurantId ?: throw Util.missingProperty("restaurantId",
                    "restaurant_id",
                    reader),
            )
        } else {
            // The parameter types follow the default-argument constructor: the three fields,
            // restaurantId as a primitive int, then the int bitmask and the marker.
            val localConstructor: Constructor<OrderCryptoPaymentReq> =
                this.constructorRef ?: OrderCryptoPaymentReq::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                crypto,
                holder,
                isSaveCard,
                restaurantId ?: throw Util.missingProperty("restaurantId", "restaurant_id", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderCryptoPaymentReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("crypto")
        this.nullableStringAdapter.toJson(writer, value.crypto)
        writer.name("holder")
        this.nullableStringAdapter.toJson(writer, value.holder)
        writer.name("is_save_card")
        this.nullableBooleanAdapter.toJson(writer, value.isSaveCard)
        writer.name("restaurant_id")
        this.intAdapter.toJson(writer, value.restaurantId)
        writer.endObject()
    }
}

/*
 * Reads and writes OrderTokenPaymentReq as JSON. fromJson tracks in one mask bit whether card_id
 * appeared and requires restaurant_id. It then builds the object either directly or through the
 * cached reflective default-argument constructor. toJson writes card_id, then restaurant_id.
 */
package ru.welratec.lunchbox.server.request.order.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderTokenPaymentReqJsonAdapter(moshi: Moshi) : JsonAdapter<OrderTokenPaymentReq>() {
    /**
     * selectName returns index 0 for card_id and 1 for restaurant_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_id",
        "restaurant_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "cardId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "restaurantId")

    @Volatile
    private var constructorRef: Constructor<OrderTokenPaymentReq>? = null

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("OrderTokenPaymentReq").append(')')
        }

    override fun fromJson(reader: JsonReader): OrderTokenPaymentReq {
        var cardId: Int? = null
        var restaurantId: Int? = null

        // Only bit 0 (cardId) is tracked. It is cleared when card_id appears, even with a null
        // value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    cardId = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    // A null restaurant_id throws here; a missing one throws missingProperty when
                    // the object is built.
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
        // 0xfffffffe means card_id was present, so the primary constructor is called directly. An
        // object with only restaurant_id leaves mask at -1, which takes the else branch so that
        // cardId gets its default.
        if (mask == 0xfffffffe.toInt()) {
            return OrderTokenPaymentReq(
                cardId = cardId,
                restaurantId = restaurantId ?: throw Util.missingProperty("restaurantId",
                    "restaurant_id",
                    reader),
            )
        } else {
            // The signature is cardId as a boxed Integer, restaurantId as a primitive int, the int
            // mask, then the marker; the result is cached in constructorRef after the first
            // lookup.
            val localConstructor: Constructor<OrderTokenPaymentReq> =
                this.constructorRef ?: OrderTokenPaymentReq::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                cardId,
                restaurantId ?: throw Util.missingProperty("restaurantId", "restaurant_id", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderTokenPaymentReq?) {
        // A null value is rejected; wrap this adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_id")
        this.nullableIntAdapter.toJson(writer, value.cardId)
        writer.name("restaurant_id")
        this.intAdapter.toJson(writer, value.restaurantId)
        writer.endObject()
    }
}

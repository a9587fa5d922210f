/*
 * Converts OrderRatingResp to and from a JSON object with the keys id, order_id, rating, text and
 * user_id, which map to reviewId, orderId, rating, text and userId. Reading walks the object once
 * and matches each key by its index in options. It stores the value and clears one bit of a mask.
 * The mask then decides whether the plain constructor or the cached default-argument constructor
 * builds the result. Writing always emits all five keys in a fixed order. Each call keeps its
 * state in locals; only the lazily found constructor is shared between calls.
 */
package ru.welratec.lunchbox.server.response.order.rating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderRatingRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderRatingResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "order_id", "rating",
        "text", "user_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "reviewId")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "rating")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "text")

    /**
     * Looked up on the first read that lacks a field and reused afterwards. Two threads may both
     * look it up, which only repeats the same reflective search.
     */
    @Volatile
    private var constructorRef: Constructor<OrderRatingResp>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OrderRatingResp").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderRatingResp {
        var reviewId: Int? = null
        var orderId: Int? = null
        var rating: Float? = null
        var text: String? = null
        var userId: Int? = null
        // Starts with all bits set; keys 0 to 4 clear bits 1, 2, 4, 8 and 16. An explicit JSON
        // null still clears its bit, so that field gets null rather than its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options; a repeated key is read again and its last
            // value wins.
            when (reader.selectName(options)) {
                0 -> {
                    reviewId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    orderId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    rating = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read: use the primary constructor; otherwise let the
        // default-argument constructor fill in the missing ones.
        if (mask0 == 0xffffffe0.toInt()) {
            return OrderRatingResp(reviewId, orderId, rating, text, userId)
        } else {
            // Worked case: with only id and rating present, mask0 is 0xfffffffa, so bits 2, 8 and
            // 16 tell the constructor to default orderId, text and userId.
            val localConstructor = this.constructorRef ?:
            OrderRatingResp::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, Float::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            return localConstructor.newInstance(reviewId, orderId, rating, text, userId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderRatingResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.reviewId)
        writer.name("order_id")
        nullableIntAdapter.toJson(writer, value_.orderId)
        writer.name("rating")
        nullableFloatAdapter.toJson(writer, value_.rating)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("user_id")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}

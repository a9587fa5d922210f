/*
 * Converts ReOrderResp to and from a JSON object whose single key id holds basketId. Reading skips
 * any other key and uses one mask bit to track whether id appeared, which chooses between the
 * plain constructor and a cached default-argument constructor. Writing always emits id.
 */
package ru.welratec.lunchbox.server.response.order.reorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReOrderRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReOrderResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "basketId")

    @Volatile
    private var constructorRef: Constructor<ReOrderResp>? = null

    /**
     * The capacity 33 is the exact length of the built text: 21 characters of prefix, 11 of class
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ReOrderResp").append(')')
    }

    override fun fromJson(reader: JsonReader): ReOrderResp {
        var basketId: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    basketId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Field present: use the primary constructor; otherwise the default-argument one.
        if (mask0 == 0xfffffffe.toInt()) {
            return ReOrderResp(basketId)
        } else {
            // Only reached when id is absent, so mask0 stays -1 and basketId takes its declared
            // default; an explicit null in the JSON takes the other branch and gives null.
            val localConstructor = this.constructorRef ?:
            ReOrderResp::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(basketId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReOrderResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.basketId)
        writer.endObject()
    }
}

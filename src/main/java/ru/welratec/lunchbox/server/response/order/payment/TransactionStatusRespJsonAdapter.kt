/*
 * Converts TransactionStatusResp to and from a JSON object with keys created, error and status,
 * handing each value to a nullable adapter obtained from the given Moshi instance. fromJson
 * records in a bitmask which keys appeared. If all three appeared, it calls the primary
 * constructor. Otherwise it uses reflection to call the constructor that takes the mask and
 * applies the declared defaults for missing parameters. toJson writes all three keys in a fixed
 * order.
 */
package ru.welratec.lunchbox.server.response.order.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import org.joda.time.DateTime

class TransactionStatusRespJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionStatusResp>() {
    /**
     * The position of each name in this list is the value selectName returns when that key
     * matches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("created", "error", "status")

    private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
            moshi.adapter(DateTime::class.java, emptySet(), "created")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "error")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    /**
     * Cached after the first reflective lookup and volatile so other threads see it; if two
     * threads race, each repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TransactionStatusResp>? = null

    override fun fromJson(reader: JsonReader): TransactionStatusResp? {
        // All bits start set. Bits 0, 1 and 2 are cleared as created, error and status are read,
        // so any bit still set marks a parameter that should take its default.
        var bitCount = -1
        reader.beginObject()

        var created: DateTime? = null
        var error: String? = null
        var status: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    created = nullableDateTimeAdapter.fromJson(reader)
                    bitCount = bitCount and 1.inv()
                }
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    bitCount = bitCount and 2.inv()
                }
                2 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    bitCount = bitCount and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys are consumed and ignored so that parsing can continue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning every key was present. Example: if
        // only error was read, the mask is -1 and ~2, which is -3, so the defaults constructor is
        // used.
        if (bitCount == -8) {
            return TransactionStatusResp(
                    created,
                    error,
                    status
            )
        }
        val localConstructor = constructorRef ?:
                TransactionStatusResp::class.java.getDeclaredConstructor(
                        DateTime::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                        .apply {
                            constructorRef = this
                        }
        // The mask tells the constructor which arguments to replace with defaults; the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
                created,
                error,
                status,
                bitCount,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransactionStatusResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written whatever its value; how a null value appears is left to the writer
        // and the nested adapters.
        writer.name("created")
        nullableDateTimeAdapter.toJson(writer, value_.created)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransactionStatusResp)"
}

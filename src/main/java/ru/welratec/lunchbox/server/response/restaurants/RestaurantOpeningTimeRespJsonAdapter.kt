/*
 * Reads and writes RestaurantOpeningTimeResp as a JSON object keyed from_hour, to_hour, weekday
 * and weekday_display. fromJson matches names by index against the options table and clears one
 * mask bit for each key found. If every key was found it calls the constructor directly; otherwise
 * it calls the default-argument constructor, found by reflection and cached in constructorRef.
 * toJson writes all four keys through the shared String and Int adapters.
 */
package ru.welratec.lunchbox.server.response.restaurants

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RestaurantOpeningTimeRespJsonAdapter(
    moshi: Moshi

) : JsonAdapter<RestaurantOpeningTimeResp>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("from_hour", "to_hour", "weekday", "weekday_display")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fromHour")

    @Volatile
    private var constructorRef: Constructor<RestaurantOpeningTimeResp>? = null

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "weekday")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RestaurantOpeningTimeResp").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): RestaurantOpeningTimeResp {
        var fromHour: String? = null
        var toHour: String? = null
        var weekday: Int? = null
        var weekdayDisplay: String? = null
        // Bits 0 to 3 track the four keys in options order, and each bit stays set until its key
        // is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fromHour = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    toHour = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    weekday = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    weekdayDisplay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with the low four bits cleared, so every key was present; with only
        // weekday present the mask is -1 & ~0x04 = 0xfffffffb, bits 0, 1 and 3 stay set, and the
        // fallback constructor gives fromHour, toHour and weekdayDisplay their null defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters have defaults, invoke the constructor.
            RestaurantOpeningTimeResp(fromHour, toHour, weekday, weekdayDisplay)
        } else {
            // Reading the field once into a local means the check and the call use the same
            // reference; the signature is the four properties plus Kotlin's int mask and marker.
            val localConstructor = constructorRef ?:
            RestaurantOpeningTimeResp::class.java
                .getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            localConstructor.newInstance(fromHour, toHour, weekday, weekdayDisplay, mask0, null)
        }
    }

    /**
     * Throws on null instead of writing a JSON null; the keys are written in the same order as
     * options.
     */
    override fun toJson(writer: JsonWriter, value_: RestaurantOpeningTimeResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("from_hour")
        nullableStringAdapter.toJson(writer, value_.fromHour)
        writer.name("to_hour")
        nullableStringAdapter.toJson(writer, value_.toHour)
        writer.name("weekday")
        nullableIntAdapter.toJson(writer, value_.weekday)
        writer.name("weekday_display")
        nullableStringAdapter.toJson(writer, value_.weekdayDisplay)
        writer.endObject()
    }
}

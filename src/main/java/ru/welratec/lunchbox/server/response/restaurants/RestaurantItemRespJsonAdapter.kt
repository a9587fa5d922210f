/*
 * Converts RestaurantItemResp to and from a JSON object with nine snake_case keys. It gets one
 * nullable adapter each for Int, String and Boolean from Moshi once, and reuses it for every field
 * of that type; a fourth adapter handles the list of opening times. fromJson matches each name
 * against the options table by index and records in a bit mask which keys appeared. The mask then
 * picks between the plain constructor and Kotlin's default-argument constructor, which is found by
 * reflection and cached. toJson writes every key in a fixed order.
 */
package ru.welratec.lunchbox.server.response.restaurants

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RestaurantItemRespJsonAdapter(
    moshi: Moshi

) : JsonAdapter<RestaurantItemResp>() {

    /**
     * Order matters: selectName returns a key's position in this list, and both the when branches
     * in fromJson and the mask bits (bit n for index n) follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "opening_times", "address_bar", "qr_code", "beacon_code",
        "beacon_minor", "beacon_major", "title", "terminal_payment")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * Resolved from Moshi as a List of RestaurantOpeningTimeResp, so each element goes through
     * whatever adapter Moshi holds for that type.
     */
    private val nullableListOfNullableRestaurantOpeningTimeRespAdapter:
            JsonAdapter<List<RestaurantOpeningTimeResp>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            RestaurantOpeningTimeResp::class.java), emptySet(), "restaurantOpeningTimeResps")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "addressText")

    @Volatile
    private var constructorRef: Constructor<RestaurantItemResp>? = null

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTerminal")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RestaurantItemResp").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): RestaurantItemResp {
        var id: Int? = null
        var restaurantOpeningTimeResps: List<RestaurantOpeningTimeResp>? = null
        var addressText: String? = null
        var qrCode: String? = null
        var beaconCode: String? = null
        var beaconMinor: Int? = null
        var beaconMajor: Int? = null
        var title: String? = null
        var terminal: Boolean? = null
        // Starts with all bits set, and reading key n clears bit n, so a set bit among the low
        // nine marks a key absent from the JSON; an explicit JSON null still clears the bit, so
        // null is passed rather than the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    restaurantOpeningTimeResps =
                        nullableListOfNullableRestaurantOpeningTimeRespAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    addressText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    qrCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    beaconCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    beaconMinor = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    beaconMajor = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    terminal = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with the low nine bits cleared, which happens only when all nine keys
        // were read; with only id and title present, -1 & ~0x01 & ~0x80 = 0xffffff7e and the else
        // branch runs.
        return if (mask0 == 0xfffffe00.toInt()) {
            // All parameters have defaults, invoke the constructor.
            RestaurantItemResp(id, restaurantOpeningTimeResps, addressText, qrCode, beaconCode,
                beaconMinor, beaconMajor, title, terminal)
        } else {
            // The signature is the nine properties followed by Kotlin's int mask and
            // default-constructor marker; a set mask bit makes that constructor use the property's
            // default in place of the passed value.
            val constructorRef = this.constructorRef ?: RestaurantItemResp::class.java
                .getDeclaredConstructor(Int::class.javaObjectType, List::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }

            // The trailing null fills the marker slot.
            constructorRef.newInstance(id, restaurantOpeningTimeResps, addressText, qrCode,
                beaconCode, beaconMinor, beaconMajor, title, terminal, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RestaurantItemResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Each call writes every key in options order, and null values go to the nullable adapters
        // rather than being skipped here.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("opening_times")
        nullableListOfNullableRestaurantOpeningTimeRespAdapter.toJson(writer,
            value_.restaurantOpeningTimeResps)
        writer.name("address_bar")
        nullableStringAdapter.toJson(writer, value_.addressText)
        writer.name("qr_code")
        nullableStringAdapter.toJson(writer, value_.qrCode)
        writer.name("beacon_code")
        nullableStringAdapter.toJson(writer, value_.beaconCode)
        writer.name("beacon_minor")
        nullableIntAdapter.toJson(writer, value_.beaconMinor)
        writer.name("beacon_major")
        nullableIntAdapter.toJson(writer, value_.beaconMajor)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("terminal_payment")
        nullableBooleanAdapter.toJson(writer, value_.isTerminal)
        writer.endObject()
    }
}

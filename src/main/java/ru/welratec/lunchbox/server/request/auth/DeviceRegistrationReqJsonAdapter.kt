/*
 * Reads and writes DeviceRegistrationReq as a JSON object with string fields "registration_id" and
 * "type". fromJson records in a bitmask whether "type" was seen, so an absent "type" falls back to
 * the class's default instead of failing. It calls the primary constructor when "type" was read.
 * Otherwise it calls the Kotlin default-argument constructor, which it finds by reflection and
 * caches.
 */
package ru.welratec.lunchbox.server.request.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceRegistrationReqJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceRegistrationReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("registration_id", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "registrationId")

    /**
     * Cached after the first reflective lookup; concurrent first calls may each look it up, which
     * only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceRegistrationReq>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DeviceRegistrationReq").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceRegistrationReq {
        var registrationId: String? = null
        var type: String? = null
        // All bits set means every parameter uses its default; reading "type" clears bit 1 (value
        // 2).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> registrationId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registrationId", "registration_id", reader)
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -3, so this branch runs only when "type" was present and type
        // is non-null.
        if (mask0 == -3) {
            return DeviceRegistrationReq(
                registrationId = registrationId ?: throw Util.missingProperty(
                    "registrationId", "registration_id", reader
                ), type = type as String
            )
        } else {
            // The default-argument constructor takes both strings, the mask and a marker; a set
            // bit 1 makes it substitute "android" for the null type.
            val localConstructor: Constructor<DeviceRegistrationReq> = constructorRef ?: DeviceRegistrationReq::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                registrationId ?: throw Util.missingProperty("registrationId", "registration_id", reader),
                type, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeviceRegistrationReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("registration_id")
        stringAdapter.toJson(writer, value_.registrationId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}

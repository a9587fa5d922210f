/*
 * Moshi adapter for the first_name model, delegating the string value to a String adapter.
 * fromJson records presence of first_name in a bit mask, then builds the object either directly or
 * through a cached reflective constructor that supplies Kotlin defaults. toJson always writes
 * first_name.
 */
package ru.welratec.lunchbox.server.request.profile.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserRegisterReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserRegisterReq>() {

    private val options: JsonReader.Options = JsonReader.Options.of("first_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

    @Volatile
    private var constructorRef: Constructor<UserRegisterReq>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UserRegisterReq").append(')')
    }

    override fun fromJson(reader: JsonReader): UserRegisterReq {
        var firstNameValue: String? = null
        // -1 has every bit set; clearing bit 0 below marks first_name as supplied, leaving -2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value for first_name raises a data exception instead of producing a
                    // null property.
                    firstNameValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "firstName",
                        "first_name",
                        reader
                    )
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask == -2) {
            return UserRegisterReq(
                firstName = firstNameValue as String
            )
        }
        // Reached only when first_name is absent: for {"x":1} the unknown key is skipped, the mask
        // stays -1, and the defaults constructor sets firstName to "". The volatile cache means
        // later calls skip the reflection lookup.
        val localConstructor = constructorRef ?: UserRegisterReq::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return localConstructor.newInstance(firstNameValue, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: UserRegisterReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.endObject()
    }
}

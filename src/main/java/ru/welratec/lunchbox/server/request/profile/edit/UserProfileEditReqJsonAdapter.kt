/*
 * Converts the first_name model to and from JSON with Moshi and hands the string itself to a
 * delegate String adapter. While reading, a bit mask records whether first_name was seen. A
 * complete object goes to the plain constructor; otherwise a reflectively found defaults
 * constructor is used, and it is looked up only once.
 */
package ru.welratec.lunchbox.server.request.profile.edit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserProfileEditReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileEditReq>() {

    private val options: JsonReader.Options = JsonReader.Options.of("first_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

    @Volatile
    private var constructorRef: Constructor<UserProfileEditReq>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UserProfileEditReq").append(')')
    }

    override fun fromJson(reader: JsonReader): UserProfileEditReq {
        var firstNameValue: String? = null
        // All bits start set; reading first_name clears bit 0, so -2 means the field was present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with a data exception that names both the
                    // property and the JSON key.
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
            return UserProfileEditReq(
                firstName = firstNameValue as String
            )
        }
        // Example: parsing {} leaves the mask at -1, and bit 0 still set tells Kotlin's
        // default-argument constructor to use "" for firstName. The trailing null fills the marker
        // parameter. Two threads racing here may both look the constructor up, and either result
        // works.
        val localConstructor = constructorRef ?: UserProfileEditReq::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return localConstructor.newInstance(firstNameValue, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: UserProfileEditReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.endObject()
    }
}

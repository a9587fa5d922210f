/*
 * Converts UserPromoResp to and from JSON. fromJson accepts one object, takes its "points" value
 * through the int adapter and skips every other name; toJson writes the single points field.
 */
package ru.welratec.lunchbox.server.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPromoRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPromoResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("points")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "points")

    /**
     * 35 characters: the 21-character prefix, the 13-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UserPromoResp").append(')')
    }

    override fun fromJson(reader: JsonReader): UserPromoResp {
        var points: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null points fails at once with unexpectedNull; an object without points, such
                // as {}, fails after the loop with missingProperty.
                0 -> points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserPromoResp(
            points = points ?: throw Util.missingProperty("points", "points", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserPromoResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points")
        intAdapter.toJson(writer, value_.points)
        writer.endObject()
    }
}

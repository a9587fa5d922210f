/*
 * Converts AchievementDetailedResp to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each name against the options table, reads id through the int adapter and the
 * five text fields through one shared nullable string adapter, and builds the object after the
 * closing brace. toJson writes the six names in the same fixed order.
 */
package ru.welratec.lunchbox.server.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AchievementDetailedRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AchievementDetailedResp>() {
    /**
     * Index order here drives the when in fromJson: "id" is 0, and so on up to "image_200" at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
        "image", "image_62", "image_200")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * 45 is only the builder's starting capacity: the 21-character prefix, the 23-character class
     * name and the closing parenthesis make "GeneratedJsonAdapter(AchievementDetailedResp)".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AchievementDetailedResp").append(')')
    }

    override fun fromJson(reader: JsonReader): AchievementDetailedResp {
        var id: Int? = null
        var title: String? = null
        var description: String? = null
        var image: String? = null
        var image_62: String? = null
        var image_200: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here with unexpectedNull; an id that never
                // appears is caught after the loop by missingProperty.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> image = nullableStringAdapter.fromJson(reader)
                4 -> image_62 = nullableStringAdapter.fromJson(reader)
                5 -> image_200 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming anything, so both the name and its
                    // value are skipped to leave the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AchievementDetailedResp(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            description = description,
            image = image,
            image_62 = image_62,
            image_200 = image_200
        )
    }

    override fun toJson(writer: JsonWriter, value_: AchievementDetailedResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("image_62")
        nullableStringAdapter.toJson(writer, value_.image_62)
        writer.name("image_200")
        nullableStringAdapter.toJson(writer, value_.image_200)
        writer.endObject()
    }
}

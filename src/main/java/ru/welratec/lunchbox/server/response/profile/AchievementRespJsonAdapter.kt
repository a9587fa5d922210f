/*
 * Converts AchievementResp to and from JSON with Moshi. fromJson walks the object key by key. It
 * matches each name against a fixed option list and hands the value to a String or Int adapter
 * taken from the Moshi instance. toJson writes the four keys back in that same order. Both inner
 * adapters are looked up once, when the adapter is constructed.
 */
package ru.welratec.lunchbox.server.response.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AchievementRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AchievementResp>() {
    /**
     * selectName returns a position in this list, so the order here must match the 0 to 3 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "image", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * The capacity of 37 is the exact length: 21 characters of prefix, 15 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AchievementResp").append(')')
    }

    override fun fromJson(reader: JsonReader): AchievementResp {
        // Each field starts as null, so a key absent from the JSON gives null rather than an
        // error; for example, {"id": 5} yields id 5 and three null strings.
        var description: String? = null
        var id: Int? = null
        var image: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableIntAdapter.fromJson(reader)
                2 -> image = nullableStringAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched key such as "rank" is dropped together with its whole value,
                    // nested objects included, so extra fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AchievementResp(
            description = description,
            id = id,
            image = image,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: AchievementResp?) {
        // A null value is rejected here, so callers that may hold null need the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}

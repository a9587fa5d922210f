/*
 * Converts StickerResp to and from JSON with Moshi's streaming API. fromJson reads the long id,
 * the non-null title and the nullable image into locals by their index in the options table, and
 * skips unknown names. Only after the closing brace does it check that id and title were seen.
 * toJson writes all three names in fixed order.
 */
package ru.welratec.lunchbox.server.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StickerRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StickerResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "image")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image")

    /**
     * Capacity 33 fits "GeneratedJsonAdapter(StickerResp)": 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("StickerResp").append(')')
    }

    override fun fromJson(reader: JsonReader): StickerResp {
        var id: Long? = null
        var title: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // title uses the non-null string adapter, so a JSON null fails here at once rather
                // than reaching the missing-property check.
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> image = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value after an unmatched name is skipped too, so the loop resumes at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StickerResp(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            image = image
        )
    }

    override fun toJson(writer: JsonWriter, value_: StickerResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}

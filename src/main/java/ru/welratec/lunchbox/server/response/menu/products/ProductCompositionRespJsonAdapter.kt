/*
 * Maps JSON objects with keys id, title, unit and value to and from ProductCompositionResp. The id
 * goes through a nullable Int adapter, and the other three share one nullable String adapter from
 * the supplied Moshi. Reading leaves absent or null keys as null properties, skips unknown keys
 * together with their values, and always builds the object through the primary constructor.
 */
package ru.welratec.lunchbox.server.response.menu.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductCompositionRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCompositionResp>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "unit", "value")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * 44 is the exact length: 21 characters for the prefix, 22 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 44) {
        append("GeneratedJsonAdapter(")
        append("ProductCompositionResp")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ProductCompositionResp? {
        reader.beginObject()
        var id: Int? = null
        var title: String? = null
        var unit: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            // Branch numbers are positions in options; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> unit = nullableStringAdapter.fromJson(reader)
                3 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductCompositionResp(
            id = id,
            title = title,
            unit = unit,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductCompositionResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written in a fixed order. Null properties go out as JSON null, which
        // Moshi's writer drops with the name unless it serializes nulls.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}

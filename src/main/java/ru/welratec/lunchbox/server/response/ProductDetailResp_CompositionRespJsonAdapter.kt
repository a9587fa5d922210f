/*
 * Reads and writes one composition entry of a product detail response as a JSON object with id,
 * title, unit and value. fromJson accepts the four keys in any order and skips unknown ones. It
 * rejects the object if any of the four keys is missing or null. toJson writes the same four keys
 * from the model's id, tittle, unit and value properties.
 */
package ru.welratec.lunchbox.server.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductDetailResp_CompositionRespJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductDetailResp.CompositionResp>() {
    /**
     * The index of each name here is what selectName returns and must match the branch numbers in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "title",
            "unit",
            "value"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
            Long::class.java, emptySet(),
            "id"
    )
    /**
     * One String adapter serves title, unit and value, and all three are required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(),
            "tittle"
    )

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "ProductDetailResp.CompositionResp" + ")")
    }

    override fun fromJson(reader: JsonReader): ProductDetailResp.CompositionResp {
        // Each slot stays null until its key is read; a null slot after the loop marks a missing
        // key.
        var id: Long? = null
        var title: String? = null
        var unit: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped whole so that unexpected fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("tittle", "title", reader)
                    }
                }
                2 -> {
                    unit = stringAdapter.fromJson(reader)
                    if (unit == null) {
                        throw Util.unexpectedNull("unit", "unit", reader)
                    }
                }
                3 -> {
                    value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"id":1,"title":"Salt","unit":"g"} gets through the loop but fails here
        // with a missing-property error for value__ / value.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("tittle", "title", reader)
        }
        if (unit == null) {
            throw Util.missingProperty("unit", "unit", reader)
        }
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        return ProductDetailResp.CompositionResp(id, title, unit, value)
    }

    override fun toJson(
            writer: JsonWriter,
            value_: ProductDetailResp.CompositionResp?
    ) {
        // Null input is refused; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        // The JSON key title is filled from the model property tittle, which matches fromJson,
        // where the title key feeds the second constructor argument.
        stringAdapter.toJson(writer, value_.tittle)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}

/*
 * Converts ProductDetailResp.SubstrateResp to and from a four-key JSON object through Moshi.
 * fromJson matches keys against the option list, decodes each through a shared per-type adapter
 * and skips unknown keys. It requires all four properties and rejects both JSON nulls and absent
 * keys. The JSON key title maps to the property tittle and default maps to isDefault, and toJson
 * writes the same four keys in the same order.
 */
package ru.welratec.lunchbox.server.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductDetailResp_SubstrateRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetailResp.SubstrateResp>() {
    /**
     * selectName returns the position in this list, so fromJson's branches 0 to 3 follow this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "image", "default")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Serves both title and image, so both must be non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "tittle")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isDefault")

    /**
     * 53 is the exact result length: 21 characters for the prefix, 31 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ProductDetailResp.SubstrateResp").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductDetailResp.SubstrateResp {
        reader.beginObject()
        // Null means not seen yet; a repeated key keeps its last value.
        var id: Long? = null
        var tittle: String? = null
        var image: String? = null
        var isDefault: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    tittle = stringAdapter.fromJson(reader)
                    if (tittle == null) {
                        throw Util.unexpectedNull("tittle", "title", reader)
                    }
                }

                2 -> {
                    image = stringAdapter.fromJson(reader)
                    // Unlike in RelativeResp, image is required here: a JSON null throws at once,
                    // and an absent key throws when the object is built.
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }

                3 -> {
                    isDefault = booleanAdapter.fromJson(reader)
                    if (isDefault == null) {
                        throw Util.unexpectedNull("isDefault", "default", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is still pending after selectName, so it is skipped
                    // before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so with both id and default absent the error names id.
        return ProductDetailResp.SubstrateResp(id = id ?: throw Util.missingProperty("id", "id", reader),
            tittle = tittle ?: throw Util.missingProperty("tittle", "title", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            isDefault = isDefault ?: throw Util.missingProperty("isDefault", "default", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetailResp.SubstrateResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        // The property tittle goes out under the key title, mirroring how fromJson reads it.
        writer.name("title")
        stringAdapter.toJson(writer, value_.tittle)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("default")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.endObject()
    }
}

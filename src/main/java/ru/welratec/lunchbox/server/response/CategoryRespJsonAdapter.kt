/*
 * Converts between JSON objects and CategoryResp values with Moshi. fromJson matches each key
 * against the options table by position and hands the value to a per-type adapter obtained from
 * the Moshi instance at construction. It builds CategoryResp only after the object is closed.
 * toJson writes the same five keys in a fixed order. The JSON key "action" maps to the property
 * isAction in both directions. All five properties are required and non-null, so an explicit JSON
 * null and an absent key both raise an error.
 */
package ru.welratec.lunchbox.server.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryResp>() {
    /**
     * Position in this table fixes the index selectName returns, from 0 for "id" to 4 for
     * "products"; reordering or inserting a key means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
            "orientation", "action", "products")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * The third argument names the property for Moshi's diagnostics; the JSON key actually read
     * and written is "action".
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isAction")

    private val listOfProductRespAdapter: JsonAdapter<List<CategoryResp.ProductResp>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CategoryResp.ProductResp::class.java),
            emptySet(), "products")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CategoryResp").append(')')
    }

    /**
     * Each local starts null, so after the loop a null means the key never appeared; a repeated
     * key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CategoryResp {
        var id: Long? = null
        var title: String? = null
        var orientation: String? = null
        var isAction: Boolean? = null
        var products: List<CategoryResp.ProductResp>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull reports an explicit JSON null, while missingProperty below
                // reports an absent key; both take the property name first and the JSON name
                // second.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> orientation = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("orientation", "orientation", reader)
                3 -> isAction = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isAction", "action", reader)
                4 -> products = listOfProductRespAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("products", "products", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown key's value, including any nested object or array, so
                    // the next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        // Required checks run only after the whole object is read, in parameter order, so an
        // object holding just "title" fails on "id" first.
        reader.endObject()
        var result = CategoryResp(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                orientation = orientation ?: throw Util.missingProperty("orientation", "orientation", reader),
                isAction = isAction ?: throw Util.missingProperty("isAction", "action", reader),
                products = products ?: throw Util.missingProperty("products", "products", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: CategoryResp?) {
        if (value == null) {
            // Null is refused outright; callers that need to write null must wrap this adapter
            // with nullSafe, as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("orientation")
        stringAdapter.toJson(writer, value.orientation)
        // isAction goes out under "action", mirroring fromJson, so a round trip keeps the value.
        writer.name("action")
        booleanAdapter.toJson(writer, value.isAction)
        writer.name("products")
        listOfProductRespAdapter.toJson(writer, value.products)
        writer.endObject()
    }
}

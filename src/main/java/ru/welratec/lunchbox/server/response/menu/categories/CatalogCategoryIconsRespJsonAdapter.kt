/*
 * Converts CatalogCategoryIconsResp to and from JSON with Moshi, sharing one nullable String
 * adapter across all five keys. fromJson starts every field at null, fills those whose keys appear
 * and skips unknown keys. It then calls the constructor directly, because the class declares no
 * default values and so needs no presence mask. toJson writes every key in a fixed order, nulls
 * included, and refuses a null object.
 */
package ru.welratec.lunchbox.server.response.menu.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CatalogCategoryIconsRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogCategoryIconsResp>() {
    /**
     * Each name's position in this list is the index selectName returns, so the when branches
     * below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("x1", "x1_5", "x2", "x3", "x4")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "x1")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CatalogCategoryIconsResp").append(')')
    }

    override fun fromJson(reader: JsonReader): CatalogCategoryIconsResp {
        reader.beginObject()
        var x1: String? = null
        var x15: String? = null
        var x2: String? = null
        var x3: String? = null
        var x4: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    x1 = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    x15 = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    x2 = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    x3 = this.nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    x4 = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A key missing from the JSON leaves its field null, the same result as an explicit null
        // value.
        return CatalogCategoryIconsResp(
            x1,
            x15,
            x2,
            x3,
            x4
        )
    }

    override fun toJson(writer: JsonWriter, value: CatalogCategoryIconsResp?) {
        if (value == null) {
            // Null objects are refused here, so callers that must write null have to wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("x1")
        this.nullableStringAdapter.toJson(writer, value.x1)
        writer.name("x1_5")
        this.nullableStringAdapter.toJson(writer, value.x15)
        writer.name("x2")
        this.nullableStringAdapter.toJson(writer, value.x2)
        writer.name("x3")
        this.nullableStringAdapter.toJson(writer, value.x3)
        writer.name("x4")
        this.nullableStringAdapter.toJson(writer, value.x4)
        writer.endObject()
    }
}

/*
 * Maps a production link (id, title, url, image) between a JSON object and
 * ProductDetailResp.ProductionLinkResp. fromJson reads the keys in any order, ignores unknown keys
 * and throws if any of the four is absent or null. Here image is required, unlike the nullable
 * image in the combo entry. toJson writes the four keys back in a fixed order.
 */
package ru.welratec.lunchbox.server.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductDetailResp_ProductionLinkRespJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductDetailResp.ProductionLinkResp>() {
    /**
     * The branch numbers in fromJson are positions in this list, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "title",
            "url",
            "image"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
            Long::class.java, emptySet(),
            "id"
    )
    /**
     * Shared by title, url and image; a null from it is treated as an error for each of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(),
            "tittle"
    )

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "ProductDetailResp.ProductionLinkResp" + ")")
    }

    override fun fromJson(reader: JsonReader): ProductDetailResp.ProductionLinkResp {
        // A slot that is still null after the loop means its key never appeared.
        var id: Long? = null
        var title: String? = null
        var url: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value.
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
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                3 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run after endObject. For example, {"id":7,"title":"Farm","url":"u"} passes
        // the loop but fails at the image check.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("tittle", "title", reader)
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        }
        // Arguments are passed in constructor order: id, title, url, image.
        return ProductDetailResp.ProductionLinkResp(id, title, url, image)
    }

    override fun toJson(
            writer: JsonWriter,
            value_: ProductDetailResp.ProductionLinkResp?
    ) {
        // Writing null is refused; use nullSafe() for nullable links.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        // The model property tittle is written under the JSON key title, the same key fromJson
        // reads.
        stringAdapter.toJson(writer, value_.tittle)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}

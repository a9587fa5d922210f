/*
 * Converts OrderOpenBoxReq to and from JSON. Reading accepts any object and skips every member in
 * it, and writing emits an empty object.
 */
package ru.welratec.lunchbox.server.request.order.openbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderOpenBoxReqJsonAdapter(moshi: Moshi) : JsonAdapter<OrderOpenBoxReq>() {
    /**
     * There are no known names, so selectName returns -1 for every member and each one is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("OrderOpenBoxReq").append(')')
        }

    override fun fromJson(reader: JsonReader): OrderOpenBoxReq {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderOpenBoxReq()
    }

    override fun toJson(writer: JsonWriter, value: OrderOpenBoxReq?) {
        // A null value is rejected; callers that need null support wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}

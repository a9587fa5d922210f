/*
 * Reads and writes OrderPickupResp as a JSON object with no known keys. Reading consumes the whole
 * object, skipping each name and value, then returns a new instance; writing emits an empty object
 * and rejects null.
 */
package ru.welratec.lunchbox.server.response.order.pickup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderPickupRespJsonAdapter(moshi: Moshi) : JsonAdapter<OrderPickupResp>() {
    /**
     * The option list is empty, so selectName returns -1 for every key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): OrderPickupResp {
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.selectName(options) == -1) {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return OrderPickupResp()
    }

    override fun toJson(writer: JsonWriter, value_: OrderPickupResp?) {
        // Null is only accepted when this adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderPickupResp)"
}

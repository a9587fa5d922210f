/*
 * Converts OrderPickupReq to and from JSON with Moshi, for a type that carries no fields. Reading
 * accepts any object, skips every name and value in it, and returns a new instance. Writing emits
 * an empty object.
 */
package ru.welratec.lunchbox.server.request.order.pickup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OrderPickupReqJsonAdapter(moshi: Moshi) : JsonAdapter<OrderPickupReq>() {
  /**
   * The option set is empty, so selectName returns -1 for every name and each entry is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OrderPickupReq").append(')')
  }

  public override fun fromJson(reader: JsonReader): OrderPickupReq {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderPickupReq()
  }

  public override fun toJson(writer: JsonWriter, value_: OrderPickupReq?) {
    // A null value throws instead of being written as JSON null, so callers that need null must
    // wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}

/*
 * Converts ReOrderReq to and from JSON with Moshi, for a type that has no fields. Reading consumes
 * an object of any content, discards every entry, and returns a new instance. Writing always
 * produces an empty object.
 */
package ru.welratec.lunchbox.server.request.order.reorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ReOrderReqJsonAdapter(moshi: Moshi) : JsonAdapter<ReOrderReq>() {
  /**
   * The option set is empty, so every name falls through to the -1 branch and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ReOrderReq").append(')')
  }

  public override fun fromJson(reader: JsonReader): ReOrderReq {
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
    return ReOrderReq()
  }

  public override fun toJson(writer: JsonWriter, value_: ReOrderReq?) {
    // A null value throws rather than being written as JSON null; wrap the adapter with nullSafe()
    // to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}

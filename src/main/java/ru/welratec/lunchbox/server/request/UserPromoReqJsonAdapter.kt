/*
 * Converts UserPromoReq to and from a one-field JSON object, reading or writing the points
 * property under the restaurant_id key through a delegated Int adapter.
 */
package ru.welratec.lunchbox.server.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPromoReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserPromoReq>() {
  /**
   * selectName returns 0 for restaurant_id and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("restaurant_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "points")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserPromoReq").append(')')
  }

  override fun fromJson(reader: JsonReader): UserPromoReq {
    // Stays null until the key is read, so an absent key fails when the object is built; a
    // repeated key keeps the last value.
    var points: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
            "restaurant_id", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value lets parsing continue past extra fields.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserPromoReq(
        points = points ?: throw Util.missingProperty("points", "restaurant_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserPromoReq?) {
    // A null value is rejected here, and writing null needs the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("restaurant_id")
    intAdapter.toJson(writer, value_.points)
    writer.endObject()
  }
}

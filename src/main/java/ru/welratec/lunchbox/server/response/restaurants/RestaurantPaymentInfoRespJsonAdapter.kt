/*
 * Converts RestaurantPaymentInfoResp to and from a JSON object with the keys id, title and
 * public_id, using Int and String adapters taken from the Moshi instance passed to the
 * constructor. fromJson reads each known key into a local variable and skips unknown keys. It
 * throws if any of the three values is JSON null or absent. toJson writes all three keys in a
 * fixed order and rejects a null value.
 */
package ru.welratec.lunchbox.server.response.restaurants

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * id: int
 *
 * title: string
 *
 * public_id: string
 */
public class RestaurantPaymentInfoRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<RestaurantPaymentInfoResp>() {
  /**
   * The order of names here sets the when branches in fromJson: selectName returns 0 for "id", 1
   * for "title", 2 for "public_id", and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "public_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * The same String adapter serves both title and public_id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun toString(): String {
    return buildString(47) {
    append("GeneratedJsonAdapter(").append("RestaurantPaymentInfoResp").append(')')
  }
  }

  public override fun fromJson(reader: JsonReader): RestaurantPaymentInfoResp {
    var id_: Int? = null
    var title_: String? = null
    var publicId_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for any known key throws at once through unexpectedNull, so the locals are
        // only ever null when their key never appeared.
        0 -> id_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> publicId_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicId",
            "public_id", reader)
      }
    }
    reader.endObject()
    // Keys may come in any order, and a repeated key overwrites the earlier value; for example
    // {"id":1,"title":"x"} reaches this point with publicId_ null and throws missingProperty for
    // publicId/public_id.
    return RestaurantPaymentInfoResp(
        id = id_ ?: throw Util.missingProperty("id", "id", reader),
        title = title_ ?: throw Util.missingProperty("title", "title", reader),
        publicId = publicId_ ?: throw Util.missingProperty("publicId", "public_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RestaurantPaymentInfoResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output order is always id, title, public_id, whatever order the input had.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("public_id")
    stringAdapter.toJson(writer, value_.publicId)
    writer.endObject()
  }
}

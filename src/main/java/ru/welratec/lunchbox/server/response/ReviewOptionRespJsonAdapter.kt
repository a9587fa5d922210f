/*
 * Converts ReviewOptionResp to and from JSON, with id required and title and rating optional.
 * fromJson records in a bit mask which optional fields appeared. If both did, it calls the normal
 * constructor; otherwise it calls the class's synthetic defaults constructor through reflection,
 * passing the mask so that parameters still marked take their declared defaults.
 */
package ru.welratec.lunchbox.server.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewOptionRespJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewOptionResp>() {

  @Volatile
  private var constructorRef: Constructor<ReviewOptionResp>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "rating")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rating")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReviewOptionResp").append(')')
  }

  override fun fromJson(reader: JsonReader): ReviewOptionResp {
    reader.beginObject()
    var id: Int? = null
    var title: String? = null
    var rating: Int? = null
    // -1 has every bit set. Bit 1 stands for title and bit 2 for rating, and each is cleared when
    // its name is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          // A JSON null still clears the bit, so an explicit null replaces the default, while an
          // absent title keeps it.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          rating = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffff9. With only title read, mask0 is 0xfffffffd: bit 2 is
    // still set, and the reflective branch lets rating take its default.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults were present, so we can call the canonical constructor
      return ReviewOptionResp(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        rating = rating
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReviewOptionResp> = this.constructorRef ?:
          ReviewOptionResp::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),// id
        title, // title
        rating, // rating
        mask0, // mask0
        null // DefaultConstructorMarker
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReviewOptionResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.endObject()
  }
}

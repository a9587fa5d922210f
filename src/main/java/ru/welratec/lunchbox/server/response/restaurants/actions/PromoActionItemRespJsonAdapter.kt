/*
 * Reads and writes PromoActionItemResp as a JSON object with six optional keys, each of which may
 * also be JSON null. fromJson keeps a bit mask of which keys appeared. If all six appeared, it
 * calls the primary constructor directly. Otherwise it calls, through reflection, the constructor
 * that takes the six values plus a mask, so absent keys get the class's default values. That
 * constructor is looked up on first use and cached in constructorRef.
 */
package ru.welratec.lunchbox.server.response.restaurants.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PromoActionItemRespJsonAdapter(moshi: Moshi) : JsonAdapter<PromoActionItemResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action_type",
      "action_type_display", "description", "id", "image", "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "actionType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "actionTypeDisplay")

  @Volatile
  private var constructorRef: Constructor<PromoActionItemResp>? = null

  public override fun toString(): String {
    return buildString(41) {
    append("GeneratedJsonAdapter(").append("PromoActionItemResp").append(')')
  }
  }

  public override fun fromJson(reader: JsonReader): PromoActionItemResp {
    var actionType_: Int? = null
    var actionTypeDisplay_: String? = null
    var description_: String? = null
    var id_: Int? = null
    var image_: String? = null
    var title_: String? = null
    // mask0 starts with every bit set (-1), and each key read clears its own bit: bit 0 for
    // action_type through bit 5 for title. A bit still set means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          actionType_ = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the value read is JSON null, so an explicit null counts
          // as present and replaces the default.
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          actionTypeDisplay_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv()
        }
        2 -> {
          description_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000004.inv()
        }
        3 -> {
          id_ = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000008.inv()
        }
        4 -> {
          image_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000010.inv()
        }
        5 -> {
          title_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000020.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, meaning every key was seen; JSON holding
    // only "id" leaves mask0 at 0xfffffff7, which takes the reflective branch.
    if (mask0 == 0xffffffc0.toInt()) {
      return PromoActionItemResp(
          actionType = actionType_,
          actionTypeDisplay = actionTypeDisplay_,
          description = description_,
          id = id_,
          image = image_,
          title = title_
      )
    } else {
      // The signature is the six property types, then an int mask and DefaultConstructorMarker.
      // The first call fetches it and stores it in constructorRef for reuse.
      val localConstructor: Constructor<PromoActionItemResp> = this.constructorRef ?:
          PromoActionItemResp::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the constructor which parameters to replace with defaults, and the trailing
      // null fills the marker slot.
      return localConstructor.newInstance(
          actionType_,
          actionTypeDisplay_,
          description_,
          id_,
          image_,
          title_,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PromoActionItemResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are written in a fixed order, including those whose values are null.
    writer.beginObject()
    writer.name("action_type")
    nullableIntAdapter.toJson(writer, value_.actionType)
    writer.name("action_type_display")
    nullableStringAdapter.toJson(writer, value_.actionTypeDisplay)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}

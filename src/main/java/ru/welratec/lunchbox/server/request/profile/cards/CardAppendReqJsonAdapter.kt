/*
 * Reads and writes CardAppendReq as JSON with Moshi, mapping restaurant_id to restaurantId.
 * Reading collects fields into locals and records in a bitmask which of the defaulted fields
 * appeared. It then builds the object directly, or through the Kotlin defaults constructor so that
 * absent fields keep their declared defaults. Writing always emits all three keys, including null
 * strings.
 */
package ru.welratec.lunchbox.server.request.profile.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CardAppendReqJsonAdapter(moshi: Moshi) : JsonAdapter<CardAppendReq>() {
  /**
   * The order of these names fixes the selectName indexes: 0 is crypto, 1 is holder and 2 is
   * restaurant_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("crypto", "holder",
      "restaurant_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "crypto")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "restaurantId")

  /**
   * Caches the reflective defaults constructor after its first lookup, so later reads on the slow
   * path reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<CardAppendReq>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CardAppendReq").append(')')
  }

  public override fun fromJson(reader: JsonReader): CardAppendReq {
    var crypto: String? = null
    var holder: String? = null
    var restaurantId: Int? = null
    // All bits start set. Bit 0 clears when crypto appears and bit 1 clears when holder appears;
    // for example, only crypto present gives 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          crypto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          holder = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null for restaurant_id is rejected here, while an absent key is only
          // caught after the loop.
          restaurantId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("restaurantId", "restaurant_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffc only when both crypto and holder were read, so no default has to
    // be applied.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are present, call the constructor directly.
      return CardAppendReq(
          crypto,
          holder,
          restaurantId ?: throw Util.missingProperty("restaurantId", "restaurant_id", reader)
      )
    }
    // The parameter types follow the defaults constructor: the two strings, restaurantId, the mask
    // and then the marker.
    val localConstructor: Constructor<CardAppendReq> = this.constructorRef ?:
    CardAppendReq::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
    .also { this.constructorRef = it }
    // Passing mask0 makes the constructor apply the defaults for parameters whose bit is still
    // set. A missing restaurant_id throws before the constructor is called.
    return localConstructor.newInstance(
        crypto,
        holder,
        restaurantId ?: throw Util.missingProperty("restaurantId", "restaurant_id", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardAppendReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("crypto")
    nullableStringAdapter.toJson(writer, value_.crypto)
    writer.name("holder")
    nullableStringAdapter.toJson(writer, value_.holder)
    writer.name("restaurant_id")
    intAdapter.toJson(writer, value_.restaurantId)
    writer.endObject()
  }
}

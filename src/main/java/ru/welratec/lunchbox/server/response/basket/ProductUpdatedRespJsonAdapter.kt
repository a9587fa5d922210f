/*
 * Converts ProductUpdatedResp to and from JSON through Moshi, mapping the properties onto the keys
 * id, subtotal, quantity and bonus_payment_percent. Reading walks the object's keys and records in
 * a bitmask which of the three optional keys were seen. It then builds the object with the plain
 * constructor, or with the Kotlin defaults constructor, which is looked up once and cached.
 * Writing emits all four keys in a fixed order.
 */
package ru.welratec.lunchbox.server.response.basket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductUpdatedRespJsonAdapter(moshi: Moshi) : JsonAdapter<ProductUpdatedResp>() {

  /**
   * Caches the defaults constructor; volatile so that a lookup made on one thread is seen by the
   * others, and a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductUpdatedResp>? = null

  /**
   * The name order fixes the indexes 0 to 3 that selectName returns in fromJson, so reordering
   * names means reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "subtotal",
      "quantity", "bonus_payment_percent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "subtotalSum")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProductUpdatedResp").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductUpdatedResp {
    reader.beginObject()
    var id: String? = null
    var subtotalSum: Float? = null
    var quantity: Int? = null
    var bonusPaymentPercent: Int? = null
    // Starts with all bits set; bits 1, 2 and 3 are cleared when subtotal, quantity and
    // bonus_payment_percent are read, even as explicit null, so a set bit marks a parameter to
    // default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null id throws here, while an absent id is only caught once the object is
          // built.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          subtotalSum = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          bonusPaymentPercent = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 is -1 with bits 1 to 3 cleared, so this matches only when all three optional keys
    // appeared; with quantity missing, mask0 is 0xfffffff5 and the defaults path runs instead.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults were present, so we can call the canonical constructor
      return ProductUpdatedResp(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        subtotalSum = subtotalSum,
        quantity = quantity,
        bonusPaymentPercent = bonusPaymentPercent
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductUpdatedResp> = this.constructorRef ?:
          ProductUpdatedResp::class.java.getDeclaredConstructor(String::class.java, Float::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),// id
        subtotalSum, // subtotalSum
        quantity, // quantity
        bonusPaymentPercent, // bonusPaymentPercent
        mask0, // mask0
        null // DefaultConstructorMarker
      )
    }
  }

  /**
   * Hands each property, null or not, to its adapter in the same key order as options.
   */
  override fun toJson(writer: JsonWriter, value_: ProductUpdatedResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("subtotal")
    nullableFloatAdapter.toJson(writer, value_.subtotalSum)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("bonus_payment_percent")
    nullableIntAdapter.toJson(writer, value_.bonusPaymentPercent)
    writer.endObject()
  }
}

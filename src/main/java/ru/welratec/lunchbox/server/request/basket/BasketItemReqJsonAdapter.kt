/*
 * Converts BasketItemReq to and from a JSON object keyed id, product_id and quantity. fromJson
 * reads keys in any order, skips unknown ones and marks each key it sees in a bit mask. With all
 * three keys present it calls the constructor directly; otherwise it uses the defaults
 * constructor, found by reflection and then cached. toJson writes the keys in a fixed order.
 */
package ru.welratec.lunchbox.server.request.basket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BasketItemReqJsonAdapter(moshi: Moshi) : JsonAdapter<BasketItemReq>() {

  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches in fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "product_id",
      "quantity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cartId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "productId")

  @Volatile
  private var constructorRef: Constructor<BasketItemReq>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BasketItemReq").append(')')
    }

  override fun fromJson(reader: JsonReader): BasketItemReq {
    var mask0 = -1
    var cartId: String? = null
    var productId: Int? = null
    var quantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cartId = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks cartId as present even when the JSON value is null, so null is
          // passed instead of the default.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          productId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 were all cleared. For {"product_id": 5} only bit 1 is cleared,
    // mask0 is 0xfffffffd, and the else branch runs.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      BasketItemReq(
          cartId = cartId,
          productId = productId,
          quantity = quantity
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BasketItemReq> = this.constructorRef ?:
          BasketItemReq::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The bits still set in mask0 tell the defaults constructor which parameters take their
      // declared defaults; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          cartId,
          productId,
          quantity,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BasketItemReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.cartId)
    writer.name("product_id")
    nullableIntAdapter.toJson(writer, value_.productId)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}

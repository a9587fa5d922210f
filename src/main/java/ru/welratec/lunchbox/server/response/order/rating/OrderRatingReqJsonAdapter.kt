/*
 * Converts OrderRatingReq to and from JSON using delegate adapters for nullable Int, Float, String
 * and List<Int>, all obtained from the Moshi instance passed in. fromJson looks up each key's
 * index in the options table, reads the value through a delegate and clears that field's bit in a
 * mask. toJson writes all six keys in a fixed order. If any key is absent, the object is built
 * through the default-arguments constructor, which is looked up once and cached.
 */
package ru.welratec.lunchbox.server.response.order.rating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Удобные вспомогательные методы для использования адаптеров при сериализации в формате json [Moshi]для
 * [OrderRatingReq]
 * @see OrderRatingReq
 * @see com.squareup.moshi.Moshi
 * @see com.squareup.moshi.JsonAdapter
 * @see com.squareup.moshi.JsonReader
 * @see com.squareup.moshi.JsonWriter
 */
public class OrderRatingReqJsonAdapter(moshi: Moshi) : JsonAdapter<OrderRatingReq>() {
  /**
   * The index order here must match the when branches in fromJson, from "id" at 0 to
   * "quick_options_id" at 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "order_id", "rating",
      "text", "user_id", "quick_options_id")

  /**
   * One adapter serves reviewId, orderId and userId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "reviewId")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "rating")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "options")

  @Volatile
  private var constructorRef: Constructor<OrderRatingReq>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OrderRatingReq").append(')')
  }

  override fun fromJson(reader: JsonReader): OrderRatingReq {
    var reviewId: Int? = null
    var orderId: Int? = null
    var rating: Float? = null
    var text: String? = null
    var userId: Int? = null
    var options: List<Int>? = null
    // All bits start set, and each key that is found clears its bit, from bit 0 for reviewId to
    // bit 5 for options.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value. An explicit JSON null still clears the
          // bit, so the key counts as present.
          reviewId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          orderId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          rating = nullableFloatAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          userId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          options = nullableListOfIntAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // With all six keys present, -1 with its low six bits cleared equals 0xFFFFFFC0, and the plain
    // constructor is used. A missing "text" leaves bit 3 set and sends construction down the
    // reflective path.
    if (mask == 0xFFFFFFC0.toInt()) {
      return OrderRatingReq(
        reviewId = reviewId,
        orderId = orderId,
        rating = rating,
        text = text,
        userId = userId,
        options = options
      )
    }

    // Reflectively invokes the synthetic constructor, using default arguments.
    val localConstructor = constructorRef ?: OrderRatingReq::class.java.getDeclaredConstructor(
        Integer::class.javaObjectType, Integer::class.javaObjectType, Float::class.javaObjectType,
        String::class.java, Integer::class.javaObjectType, List::class.java, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the synthetic constructor which parameters take their defaults. The trailing
    // null fills the DefaultConstructorMarker slot.
    return localConstructor.newInstance(reviewId, orderId, rating, text, userId, options, mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value: OrderRatingReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.reviewId)
    writer.name("order_id")
    nullableIntAdapter.toJson(writer, value.orderId)
    writer.name("rating")
    nullableFloatAdapter.toJson(writer, value.rating)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("user_id")
    nullableIntAdapter.toJson(writer, value.userId)
    writer.name("quick_options_id")
    nullableListOfIntAdapter.toJson(writer, value.options)
    writer.endObject()
  }
}

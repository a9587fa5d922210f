/*
 * Converts CardCryptoPaymentResp to and from JSON through Moshi under snake_case keys. Every
 * property has a default, so even an empty object parses. fromJson tracks the keys it saw in a
 * five-bit mask. It calls the plain constructor when all five appeared, and otherwise calls the
 * Kotlin defaults constructor, which is cached after its first reflective lookup. toJson writes
 * all five keys in options order.
 */
package ru.welratec.lunchbox.server.response.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardCryptoPaymentRespJsonAdapter(moshi: Moshi) : JsonAdapter<CardCryptoPaymentResp>() {

  /**
   * Volatile so that a constructor cached by one thread is visible to others; concurrent first
   * calls may each look it up, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<CardCryptoPaymentResp>? = null

  /**
   * selectName returns the position of a name in this list, so the order must match the when
   * branches 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cp_transaction_id",
      "secure_key", "secure_url", "secured", "term_url")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cpTransactionId")

  /**
   * One adapter serves secure_key, secure_url and term_url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "secureKey")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "secured")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CardCryptoPaymentResp").append(')')
  }

  override fun fromJson(reader: JsonReader): CardCryptoPaymentResp {
    reader.beginObject()
    var cpTransactionId: Int? = null
    var secureKey: String? = null
    var secureUrl: String? = null
    var secured: Boolean? = null
    var termUrl: String? = null
    // Bits 0 to 4 follow the keys in options order; each is cleared when its key is read, even
    // with an explicit null, and a bit still set tells the defaults constructor to use that
    // parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cpTransactionId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          secureKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          secureUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          secured = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          termUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Keys outside options are skipped with their values rather than failing the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has bits 0 to 4 cleared; with only cp_transaction_id and secured present, mask0
    // is 0xfffffff6, leaving bits 1, 2 and 4 set, so secureKey, secureUrl and termUrl take
    // defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults were present, so we can call the canonical constructor
      return CardCryptoPaymentResp(
        cpTransactionId = cpTransactionId,
        secureKey = secureKey,
        secureUrl = secureUrl,
        secured = secured,
        termUrl = termUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CardCryptoPaymentResp> = this.constructorRef ?:
          CardCryptoPaymentResp::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // Every default in CardCryptoPaymentResp is null, so missing keys end up null on either
      // path.
      return localConstructor.newInstance(
        cpTransactionId,// cpTransactionId
        secureKey, // secureKey
        secureUrl, // secureUrl
        secured, // secured
        termUrl, // termUrl
        mask0, // mask0
        null // DefaultConstructorMarker
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CardCryptoPaymentResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cp_transaction_id")
    nullableIntAdapter.toJson(writer, value_.cpTransactionId)
    writer.name("secure_key")
    nullableStringAdapter.toJson(writer, value_.secureKey)
    writer.name("secure_url")
    nullableStringAdapter.toJson(writer, value_.secureUrl)
    writer.name("secured")
    nullableBooleanAdapter.toJson(writer, value_.secured)
    writer.name("term_url")
    nullableStringAdapter.toJson(writer, value_.termUrl)
    writer.endObject()
  }
}

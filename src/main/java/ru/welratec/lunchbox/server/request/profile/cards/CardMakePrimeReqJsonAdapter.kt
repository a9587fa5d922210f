/*
 * Reads and writes CardMakePrimeReq with Moshi, renaming id to cardId and prime to isPrime.
 * Reading gathers both values into nullable locals and skips unknown keys. It then calls the
 * constructor directly, because neither property has a default. Writing emits both keys in a fixed
 * order.
 */
package ru.welratec.lunchbox.server.request.profile.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CardMakePrimeReqJsonAdapter(moshi: Moshi) : JsonAdapter<CardMakePrimeReq>() {
  /**
   * Index 0 selects id and index 1 selects prime in the read loop.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "prime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "cardId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isPrime")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CardMakePrimeReq").append(')')
  }

  public override fun fromJson(reader: JsonReader): CardMakePrimeReq {
    var cardId: Int? = null
    var isPrime: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is rejected at once instead of leaving the local unset.
          cardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "id", reader)
        }
        1 -> {
          isPrime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrime", "prime",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the JSON throws missingProperty. When a key is repeated, the last value
    // read wins.
    return CardMakePrimeReq(
        cardId = cardId ?: throw Util.missingProperty("cardId", "id", reader),
        isPrime = isPrime ?: throw Util.missingProperty("isPrime", "prime", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardMakePrimeReq?) {
    // A null value throws; wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.cardId)
    writer.name("prime")
    booleanAdapter.toJson(writer, value_.isPrime)
    writer.endObject()
  }
}

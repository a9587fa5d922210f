/*
 * Converts CardMakePrimeResp to and from JSON, mapping cardId to id and isPrime to prime. Both
 * keys are required: fromJson throws on an explicit null as it reads and on a missing key when
 * building the object. It skips any other key. toJson writes both keys in a fixed order.
 */
package ru.welratec.lunchbox.server.response.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardMakePrimeRespJsonAdapter(moshi: Moshi) : JsonAdapter<CardMakePrimeResp>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id", "prime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cardId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPrime")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CardMakePrimeResp").append(')')
  }

  override fun fromJson(reader: JsonReader): CardMakePrimeResp {
    reader.beginObject()
    // Nullable locals let the code tell a key that never appeared from one that was read.
    var cardId: Int? = null
    var isPrime: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "id",
              reader)
        }
        1 -> {
          isPrime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrime",
              "prime", reader)
        }
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A direct constructor call suffices because neither parameter has a default, so no mask or
    // reflection is needed.
    return CardMakePrimeResp(
      cardId = cardId ?: throw Util.missingProperty("cardId", "id", reader),
      isPrime = isPrime ?: throw Util.missingProperty("isPrime", "prime", reader)
    )
  }

  /**
   * Writes id then prime, matching the index order in options.
   */
  override fun toJson(writer: JsonWriter, value_: CardMakePrimeResp?) {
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

/*
 * Reads and writes CardTokenPaymentResp through Moshi, with one nullable Int adapter serving both
 * ids and a nullable String adapter for term_url. fromJson matches each key by its index in
 * options, skips unknown keys and records in a bit mask which keys appeared. If all three appeared
 * it calls the primary constructor; otherwise it uses the cached Kotlin default-argument
 * constructor, and the mask picks which defaults apply. toJson writes all three keys, nulls
 * included.
 */
package ru.welratec.lunchbox.server.response.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardTokenPaymentRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardTokenPaymentResp>() {
    /**
     * Key order here fixes the indices selectName returns: 0 is card_id, 1 is cp_transaction_id, 2
     * is term_url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_id",
            "cp_transaction_id", "term_url")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "cardId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "termUrl")

    @Volatile
    private var constructorRef: Constructor<CardTokenPaymentResp>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CardTokenPaymentResp").append(')')
    }

    override fun fromJson(reader: JsonReader): CardTokenPaymentResp {
        reader.beginObject()
        // Each bit still set marks a field absent from the JSON, so its default applies
        var mask0 = -1
        var cardId: Int? = null
        var cpTransactionId: Int? = null
        var termUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cardId = this.nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and 1u.inv().toInt()
                }
                1 -> {
                    cpTransactionId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2u.inv().toInt()
                }
                2 -> {
                    termUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4u.inv().toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with its low three bits cleared, so every key was seen and no defaults
        // are needed.
        if (mask0 == 0xfffffff8.toInt()) {
            return CardTokenPaymentResp(cardId, cpTransactionId, termUrl)
        }
        val localConstructor: Constructor<CardTokenPaymentResp> = this.constructorRef ?:
                CardTokenPaymentResp::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults; for example,
        // reading only card_id leaves 0xfffffffe, so the other two fall back to null.
        return localConstructor.newInstance(cardId, cpTransactionId, termUrl, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CardTokenPaymentResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_id")
        this.nullableIntAdapter.toJson(writer, value.cardId)
        writer.name("cp_transaction_id")
        this.nullableIntAdapter.toJson(writer, value.cpTransactionId)
        writer.name("term_url")
        this.nullableStringAdapter.toJson(writer, value.termUrl)
        writer.endObject()
    }
}

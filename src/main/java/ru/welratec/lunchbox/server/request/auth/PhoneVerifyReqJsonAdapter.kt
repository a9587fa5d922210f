/*
 * Reads and writes PhoneVerifyReq as a JSON object with one string field "phone". fromJson skips
 * every other name and throws on an explicit null or a missing "phone". It constructs the request
 * after the object closes, and toJson writes the single field.
 */
package ru.welratec.lunchbox.server.request.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneVerifyReqJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneVerifyReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")

    /**
     * Capacity 36 covers the 21-character prefix, the 14-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PhoneVerifyReq").append(')')
    }

    override fun fromJson(reader: JsonReader): PhoneVerifyReq {
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The check for a missing "phone" happens only after endObject, so the whole object is
        // consumed first.
        reader.endObject()
        return PhoneVerifyReq(phone = phone ?: throw Util.missingProperty("phone", "phone", reader))
    }

    /**
     * A null value throws instead of writing JSON null, so callers with nullable values need
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PhoneVerifyReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}

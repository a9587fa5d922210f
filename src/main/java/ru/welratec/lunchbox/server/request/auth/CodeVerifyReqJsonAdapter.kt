/*
 * Reads and writes CodeVerifyReq as a JSON object with string fields "phone" and "code". fromJson
 * walks the object's names and collects each known value into a local variable. It skips unknown
 * names and builds the request only after the object closes, throwing if either field is null or
 * absent. toJson writes both fields in a fixed order.
 */
package ru.welratec.lunchbox.server.request.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CodeVerifyReqJsonAdapter(moshi: Moshi) : JsonAdapter<CodeVerifyReq>() {
    /**
     * Index 0 matches "phone" and 1 matches "code"; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")

    /**
     * Capacity 35 is the 21-character prefix, the 13-character class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CodeVerifyReq").append(')')
    }

    override fun fromJson(reader: JsonReader): CodeVerifyReq {
        var phone: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value.
                0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CodeVerifyReq(
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CodeVerifyReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}

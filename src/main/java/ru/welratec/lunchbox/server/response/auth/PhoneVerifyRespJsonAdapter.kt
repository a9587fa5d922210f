/*
 * Reads and writes PhoneVerifyResp as a JSON object whose single key "next" carries resendTime.
 * The DateTime conversion is handed to whatever adapter the supplied Moshi provides for that type.
 * The value is mandatory, so fromJson throws instead of returning an object without it.
 */
package ru.welratec.lunchbox.server.response.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import org.joda.time.DateTime

class PhoneVerifyRespJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneVerifyResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("next")

  private val dateTimeAdapter: JsonAdapter<DateTime> =
      moshi.adapter(DateTime::class.java, emptySet(), "resendTime")

  /**
   * The capacity of 37 is the exact length: 21 prefix characters, 15 for the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PhoneVerifyResp").append(')') }

  override fun fromJson(reader: JsonReader): PhoneVerifyResp {
    reader.beginObject()
    var resendTime: DateTime? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here, naming both the property and the key; a missing key
          // is caught after the loop instead.
          resendTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resendTime",
              "next", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhoneVerifyResp(
        resendTime = resendTime ?: throw Util.missingProperty("resendTime", "next", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhoneVerifyResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next")
    dateTimeAdapter.toJson(writer, value_.resendTime)
    writer.endObject()
  }
}

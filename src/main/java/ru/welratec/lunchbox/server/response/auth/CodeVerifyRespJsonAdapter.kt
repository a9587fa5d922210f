/*
 * Converts CodeVerifyResp to and from a JSON object with the keys "token" and "profile". fromJson
 * scans the object's members once, matching each name against options and passing the value to a
 * per-type adapter taken from the supplied Moshi. toJson rejects a null object and writes both
 * keys in a fixed order. Neither field is required, so a missing key leaves that property null.
 */
package ru.welratec.lunchbox.server.response.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import ru.welratec.lunchbox.server.response.profile.ProfileResp

class CodeVerifyRespJsonAdapter(moshi: Moshi) : JsonAdapter<CodeVerifyResp>() {
  /**
   * selectName returns the position in this list: 0 for "token" and 1 for "profile", matching the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "profile")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "token")

  private val nullableProfileRespAdapter: JsonAdapter<ProfileResp?> =
      moshi.adapter(ProfileResp::class.java, emptySet(), "profile")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CodeVerifyResp").append(')') }

  override fun fromJson(reader: JsonReader): CodeVerifyResp {
    reader.beginObject()
    var token: String? = null
    var profile: ProfileResp? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = nullableStringAdapter.fromJson(reader)
        1 -> profile = nullableProfileRespAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader on the next member name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CodeVerifyResp(
        token = token,
        profile = profile
    )
  }

  override fun toJson(writer: JsonWriter, value_: CodeVerifyResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("profile")
    nullableProfileRespAdapter.toJson(writer, value_.profile)
    writer.endObject()
  }
}

/*
 * Converts RegistrationDeviceResp to and from a JSON object with seven keys. Three per-type
 * adapters from the supplied Moshi serve all fields: one for Int, one for Boolean, and one reused
 * for the five string properties. fromJson collects values in locals while it scans the members,
 * then builds the object after the closing brace. Every property is optional, so absent keys
 * become null. toJson writes all seven names in declaration order, and the writer's serializeNulls
 * setting decides how null values are written.
 */
package ru.welratec.lunchbox.server.response.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegistrationDeviceRespJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationDeviceResp>() {
  /**
   * selectName returns the position in this list, so index 4 is "active" and 6 is "type";
   * reordering the list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "registration_id",
      "device_id", "active", "date_created", "type")

  /**
   * javaObjectType asks for the boxed Integer, so the adapter's type can carry null, which
   * primitive int cannot.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  /**
   * The capacity of 44 is exact: 21 prefix characters, 22 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RegistrationDeviceResp").append(')') }

  override fun fromJson(reader: JsonReader): RegistrationDeviceResp {
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    var registrationID: String? = null
    var deviceID: String? = null
    var isActive: Boolean? = null
    var createdDate: String? = null
    var type: String? = null
    // A repeated key overwrites the earlier value, because each branch reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> registrationID = nullableStringAdapter.fromJson(reader)
        3 -> deviceID = nullableStringAdapter.fromJson(reader)
        4 -> isActive = nullableBooleanAdapter.fromJson(reader)
        5 -> createdDate = nullableStringAdapter.fromJson(reader)
        6 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegistrationDeviceResp(
        id = id,
        name = name,
        registrationID = registrationID,
        deviceID = deviceID,
        isActive = isActive,
        createdDate = createdDate,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationDeviceResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("registration_id")
    nullableStringAdapter.toJson(writer, value_.registrationID)
    writer.name("device_id")
    nullableStringAdapter.toJson(writer, value_.deviceID)
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("date_created")
    nullableStringAdapter.toJson(writer, value_.createdDate)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}

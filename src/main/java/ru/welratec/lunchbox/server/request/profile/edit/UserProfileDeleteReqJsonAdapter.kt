/*
 * Moshi adapter for the is_active model that never touches its property. Reading walks the JSON
 * object, discards every member and returns a fresh instance built with the no-argument
 * constructor. Writing emits an object with no members.
 */
package ru.welratec.lunchbox.server.request.profile.edit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserProfileDeleteReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileDeleteReq>() {

    /**
     * The name list is empty, so selectName returns -1 for every key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserProfileDeleteReq").append(')')
    }

    override fun fromJson(reader: JsonReader): UserProfileDeleteReq {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped to leave the reader at the next
                    // member; unknown keys are dropped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserProfileDeleteReq()
    }

    override fun toJson(writer: JsonWriter, value_: UserProfileDeleteReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}

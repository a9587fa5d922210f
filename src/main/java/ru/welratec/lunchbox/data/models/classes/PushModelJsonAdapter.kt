/*
 * Converts PushModel to and from a JSON object, handing each field to a nullable adapter taken
 * from Moshi at construction. Reading walks the object's names, matches each against a fixed
 * options table by index and fills local variables. Keys may therefore come in any order, and
 * absent keys stay null. Writing emits the three names in a fixed order.
 */
package ru.welratec.lunchbox.data.models.classes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PushModelJsonAdapter(moshi: Moshi) : JsonAdapter<PushModel>() {
    /**
     * Positions 0, 1 and 2 are the indices matched in fromJson, so reordering these names breaks
     * that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event_type", "msg_uuid", "object_id")

    private val nullableEventTypeAdapter: JsonAdapter<PushModel.EventType?> =
        moshi.adapter(PushModel.EventType::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msgUuid")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "objectId")

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("PushModel").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PushModel {
        var type: PushModel.EventType? = null
        var msgUuid: String? = null
        var objectId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives a known name's index or -1. For example, {"object_id":5,"x":1} sets
            // objectId to 5, skips x and leaves type and msgUuid null, and a repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> type = nullableEventTypeAdapter.fromJson(reader)
                1 -> msgUuid = nullableStringAdapter.fromJson(reader)
                2 -> objectId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its value are skipped so the reader rests on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PushModel(
            type = type,
            msgUuid = msgUuid,
            objectId = objectId
        )
    }

    override fun toJson(writer: JsonWriter, value: PushModel?) {
        // A null model throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_type")
        nullableEventTypeAdapter.toJson(writer, value.type)
        writer.name("msg_uuid")
        nullableStringAdapter.toJson(writer, value.msgUuid)
        writer.name("object_id")
        nullableIntAdapter.toJson(writer, value.objectId)
        writer.endObject()
    }
}

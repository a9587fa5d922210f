/*
 * Moshi adapter for Joda DateTime: parses ISO-8601 strings leniently and writes ISO-8601 without
 * milliseconds, so sub-second precision is lost on a round trip.
 */
package ru.welratec.lunchbox.util.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class DateTimeJsonAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): DateTime? {
        val format = ISODateTimeFormat.dateTimeParser()
        if (reader.peek() == JsonReader.Token.STRING) {
            return format.parseDateTime(reader.nextString())
        }
        // Any non-string token, including JSON null, is skipped and read as null.
        reader.skipValue()
        return null
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: DateTime?) {
        val format = ISODateTimeFormat.dateTimeNoMillis()
        writer.value(value?.let { format.print(it) })
    }
}

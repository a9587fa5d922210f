/*
 * Moshi adapter that reads JSON numbers or numeric strings into exact BigDecimals and writes them
 * as plain strings without an exponent.
 */
package ru.welratec.lunchbox.util.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.math.BigDecimal

class BigDecimalJsonAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): BigDecimal? {
        if (reader.peek() == JsonReader.Token.NUMBER || reader.peek() == JsonReader.Token.STRING) {
            return BigDecimal(reader.nextString())
        }
        // Other tokens, including null, are skipped to keep the reader in step.
        reader.skipValue()
        return null
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: BigDecimal?) {
        writer.value(value?.toPlainString())
    }
}

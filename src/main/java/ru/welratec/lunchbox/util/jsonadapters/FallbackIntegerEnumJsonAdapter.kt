package ru.welratec.lunchbox.util.jsonadapters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * Reads an enum from a JSON string or number by each constant's Json name (or its own name); an
 * unknown value gives the constant named by FallbackEnum, or fails when the enum has none.
 */
class FallbackIntegerEnumJsonAdapter(enumType: Class<*>) : JsonAdapter<Any>() {
    private val constants = enumType.enumConstants.map { it as Enum<*> }
    /**
     * Parallel to constants by ordinal; toJson relies on this.
     */
    private val names = constants.map { enumType.getField(it.name).getAnnotation(Json::class.java)?.name ?: it.name }
    /**
     * A FallbackEnum name that matches no constant throws when the adapter is built.
     */
    private val fallback = enumType.getAnnotation(FallbackEnum::class.java)?.let { annotation ->
        constants.first { it.name == annotation.name }
    }

    override fun fromJson(reader: JsonReader): Any? {
        // A JSON null reads as null and writes back as null.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        // nextString also reads a number, as its text.
        val value = reader.nextString()
        // With @Json(name = "2") on a constant, both a JSON 2 and a JSON "2" match it.
        val index = names.indexOf(value)
        return when {
            index >= 0 -> constants[index]
            fallback != null -> fallback
            else -> throw JsonDataException("Expected one of $names but was $value at path ${reader.path}")
        }
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        if (value == null) writer.nullValue() else writer.value(names[(value as Enum<*>).ordinal])
    }

    companion object {
        @JvmField
        val ADAPTER_FACTORY = JsonAdapter.Factory { type, annotations, _ ->
            val rawType = Types.getRawType(type)
            // Every unannotated enum type gets this adapter. Without FallbackEnum, an unknown
            // value still fails.
            if (annotations.isEmpty() && rawType.isEnum) FallbackIntegerEnumJsonAdapter(rawType) else null
        }
    }
}

/*
 * Converts PaginationResp<T> to and from a JSON object with the keys results, next and previous,
 * where the element type T comes from the single Type passed in. Construction builds a List<T>
 * adapter from that type and one nullable Int adapter shared by both page numbers. Reading tracks
 * only results in the mask, since next and previous have no defaults and stay null when missing.
 * Writing emits all three keys.
 */
package ru.welratec.lunchbox.server.response.pagination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class PaginationRespJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<PaginationResp<T>>() {
    /**
     * Fails with an IllegalArgumentException unless exactly one type argument is given, because
     * types[0] below is read without a check.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("results", "next",
        "previous")

    private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> = run {
        val type = types[0]
        moshi.adapter(Types.newParameterizedType(List::class.java, type), emptySet(), "results")
    }

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "nextPage")

    @Volatile
    private var constructorRef: Constructor<PaginationResp<T>>? = null

    /**
     * 36 equals the prefix's 21 characters, the 14 of PaginationResp and the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PaginationResp").append(')')
    }

    override fun fromJson(reader: JsonReader): PaginationResp<T> {
        var results: List<T>? = null
        var nextPage: Int? = null
        var previousPage: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for results is rejected with a JsonDataException, while a
                    // missing key leaves the default empty list.
                    results = listOfTNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
                        "results", reader)
                    mask0 = mask0 and 1.inv()
                }
                // Absent and null page numbers both end up null; the mask is untouched because
                // these parameters carry no default.
                1 -> nextPage = nullableIntAdapter.fromJson(reader)
                2 -> previousPage = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Results present: use the primary constructor; otherwise the default-argument one.
        if (mask0 == 0xfffffffe.toInt()) {
            // The cast is unchecked, but results is non-null here, since its bit is cleared only
            // after a non-null read.
            return PaginationResp(results as List<T>, nextPage, previousPage)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PaginationResp<T>> = this.constructorRef ?:
            (PaginationResp::class.java.getDeclaredConstructor(List::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                as Constructor<PaginationResp<T>>)
            .also { this.constructorRef = it }
            return localConstructor.newInstance(results, nextPage, previousPage, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaginationResp<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        listOfTNullableAnyAdapter.toJson(writer, value_.results)
        writer.name("next")
        nullableIntAdapter.toJson(writer, value_.nextPage)
        writer.name("previous")
        nullableIntAdapter.toJson(writer, value_.previousPage)
        writer.endObject()
    }
}

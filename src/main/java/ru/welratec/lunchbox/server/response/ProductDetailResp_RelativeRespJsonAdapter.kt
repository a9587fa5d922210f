/*
 * Converts ProductDetailResp.RelativeResp to and from a JSON object with snake_case keys through
 * Moshi. fromJson walks the object's keys and matches each against a fixed option list. It decodes
 * each value through one of several per-type adapters built once in the constructor, and it skips
 * unknown keys. After the object closes, every non-nullable property must have been seen, while
 * logo, image and action_price may be absent or null. toJson writes all ten keys back in a fixed
 * order through the same adapters.
 */
package ru.welratec.lunchbox.server.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductDetailResp_RelativeRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetailResp.RelativeResp>() {
    /**
     * The position of each name here is the index selectName returns, so fromJson's when branches
     * depend on this order, and inserting a key would shift every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "is_active",
        "title",
        "logo",
        "image",
        "description",
        "cooking_time",
        "base_price",
        "action_price",
        "in_stock")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isActive")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "logo")

    /**
     * Shared by cooking_time and in_stock; in the same way stringAdapter serves title and
     * description, and nullableStringAdapter serves logo and image.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "cookingTime")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "basePrice")

    /**
     * Requested with the boxed Double type so that a JSON null comes back as null, whereas
     * doubleAdapter's primitive type cannot read a null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "actionPrice")

    /**
     * The capacity 52 is the exact result length: 21 characters for the prefix, 30 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ProductDetailResp.RelativeResp").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductDetailResp.RelativeResp {
        reader.beginObject()
        // Each local starts as null, meaning not seen yet; if a key appears twice, the later value
        // overwrites the earlier one.
        var id: Long? = null
        var isActive: Boolean? = null
        var title: String? = null
        var logo: String? = null
        var image: String? = null
        var description: String? = null
        var cookingTime: Int? = null
        var basePrice: Double? = null
        var actionPrice: Double? = null
        var stockCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // A key present with a JSON null fails here through unexpectedNull, which
                    // names both the Kotlin property and the JSON key; an absent key fails only
                    // when the result is built.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    if (isActive == null) {
                        throw Util.unexpectedNull("isActive", "is_active", reader)
                    }
                }

                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                3 -> {
                    // There is no null check here, because logo and image accept null and also
                    // stay null if their keys never appear.
                    logo = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    image = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }

                6 -> {
                    cookingTime = intAdapter.fromJson(reader)
                    if (cookingTime == null) {
                        throw Util.unexpectedNull("cookingTime", "cooking_time", reader)
                    }
                }

                7 -> {
                    basePrice = doubleAdapter.fromJson(reader)
                    if (basePrice == null) {
                        throw Util.unexpectedNull("basePrice", "base_price", reader)
                    }
                }

                8 -> {
                    actionPrice = nullableDoubleAdapter.fromJson(reader)
                }

                9 -> {
                    // The JSON key in_stock is read as an integer into stockCount.
                    stockCount = intAdapter.fromJson(reader)
                    if (stockCount == null) {
                        throw Util.unexpectedNull("stockCount", "in_stock", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so the name must be
                    // skipped before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties fall back to missingProperty in argument order, so if both id and
        // base_price are absent, the error names id.
        return ProductDetailResp.RelativeResp(id = id ?: throw Util.missingProperty("id", "id", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            logo = logo,
            image = image,
            description = description ?: throw Util.missingProperty("description", "description", reader),
            cookingTime = cookingTime ?: throw Util.missingProperty("cookingTime", "cooking_time", reader),
            basePrice = basePrice ?: throw Util.missingProperty("basePrice", "base_price", reader),
            actionPrice = actionPrice,
            stockCount = stockCount ?: throw Util.missingProperty("stockCount", "in_stock", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetailResp.RelativeResp?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null; callers that may hold
            // null need the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("logo")
        // logo, image and action_price may be null here, and the writer then emits null or drops
        // the key according to its serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("cooking_time")
        intAdapter.toJson(writer, value_.cookingTime)
        writer.name("base_price")
        doubleAdapter.toJson(writer, value_.basePrice)
        writer.name("action_price")
        nullableDoubleAdapter.toJson(writer, value_.actionPrice)
        writer.name("in_stock")
        intAdapter.toJson(writer, value_.stockCount)
        writer.endObject()
    }
}

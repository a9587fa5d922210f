/*
 * Converts the combo entry of a product detail response between a JSON object and
 * ProductDetailResp.ComboResp using Moshi. fromJson reads the object key by key and matches each
 * name against options. It hands each value to one of the delegate adapters, which are looked up
 * once when this adapter is built. It then checks that every required property arrived before
 * building the object. toJson writes the same ten snake_case keys back in a fixed order, so its
 * output can be read again by fromJson.
 */
package ru.welratec.lunchbox.server.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductDetailResp_ComboRespJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailResp.ComboResp>() {
    /**
     * The position of each name is the index that selectName returns, so the numbered branches in
     * fromJson depend on this order. Inserting or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "is_active",
            "title",
            "logo",
            "image",
            "description",
            "cooking_time",
            "base_price",
            "action_price",
            "in_stock"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
            Long::class.java, emptySet(),
            "id"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.java, emptySet(),
            "isActive"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(),
            "title"
    )
    /**
     * Shared by logo and image, which may be absent or JSON null; in either case they stay null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(),
            "logo"
    )
    /**
     * Shared by cooking_time and in_stock, both of which are required.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.java, emptySet(),
            "cookingTime"
    )
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
            Double::class.java, emptySet(),
            "basePrice"
    )
    /**
     * javaObjectType asks Moshi for the boxed Double adapter, so a JSON null for action_price
     * becomes a Kotlin null instead of an error.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
            Double::class.javaObjectType, emptySet(),
            "actionPrice"
    )

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "ProductDetailResp.ComboResp" + ")")
    }

    override fun fromJson(reader: JsonReader): ProductDetailResp.ComboResp {
        // Every slot starts as null, and a slot that is still null after the loop means its key
        // never appeared. That is how the required-key checks below detect missing fields.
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
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays, so extra server fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key is repeated, the later value overwrites the earlier one.
                    id = longAdapter.fromJson(reader)
                    // A JSON null for a required key fails at once with a JsonDataException that
                    // names the Kotlin property, the JSON key and the reader's path.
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
                // For logo and image, no null check is made, so an absent key and an explicit null
                // give the same result.
                3 -> logo = nullableStringAdapter.fromJson(reader)
                4 -> image = nullableStringAdapter.fromJson(reader)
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
                8 -> actionPrice = nullableDoubleAdapter.fromJson(reader)
                9 -> {
                    stockCount = intAdapter.fromJson(reader)
                    if (stockCount == null) {
                        throw Util.unexpectedNull("stockCount", "in_stock", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run only after the whole object is consumed. For example,
        // {"id":5,"is_active":true,"title":"A","description":"B","cooking_time":10,"base_price":99.5}
        // passes the loop but fails here as missing stockCount / in_stock. Adding "in_stock":3
        // gives a ComboResp whose logo, image and actionPrice are null.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (isActive == null) {
            throw Util.missingProperty("isActive", "is_active", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (cookingTime == null) {
            throw Util.missingProperty("cookingTime", "cooking_time", reader)
        }
        if (basePrice == null) {
            throw Util.missingProperty("basePrice", "base_price", reader)
        }
        if (stockCount == null) {
            throw Util.missingProperty("stockCount", "in_stock", reader)
        }
        // The constructor arguments follow the ComboResp parameter order, not the order the JSON
        // keys arrived in.
        return ProductDetailResp.ComboResp(
                id, isActive, title, logo, image, description, cookingTime, basePrice, actionPrice,
                stockCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetailResp.ComboResp?) {
        // This adapter does not accept null; callers that must write a missing combo use
        // nullSafe().
        if (value_ == null) {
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
        // A null logo, image or actionPrice goes to the writer as a null value. Whether the key
        // appears in the output then depends on the writer's serializeNulls setting.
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
        // stockCount is written back under in_stock, the same key fromJson reads it from.
        intAdapter.toJson(writer, value_.stockCount)
        writer.endObject()
    }
}

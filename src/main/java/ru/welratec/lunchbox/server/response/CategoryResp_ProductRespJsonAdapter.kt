/*
 * Reads and writes CategoryResp.ProductResp JSON objects with Moshi. It follows the category
 * adapter's flow: selectName indexes a key table, each property has a local that stays null until
 * its key appears, and construction happens after endObject. Only id, base_price and title are
 * required; each throws on an explicit null or an absent key. The other seventeen properties
 * accept null and stay null when absent. Several JSON keys differ from property names, such as
 * in_stock for stockCount, promo for isPromo and product_type for type.
 */
package ru.welratec.lunchbox.server.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryResp_ProductRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryResp.ProductResp>() {
    /**
     * Position here is the index fromJson switches on: 0 is "id", 5 "base_price", 11 "title" and
     * 19 "stickers"; the when branches must stay in step with this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "is_active",
            "weight", "unit", "quantity", "base_price", "action_price", "in_stock",
            "promo", "product_type", "product_type_display", "title", "logo", "image",
            "description", "cooking_time", "color", "substrate", "production_link",
            "stickers")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    /**
     * javaObjectType requests the boxed Boolean, whose Moshi adapter lets a JSON null through as
     * null instead of throwing; primitive lookups such as longAdapter and doubleAdapter are used
     * only for required fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    /**
     * Shared by weight and actionPrice, since one adapter per distinct type serves every property
     * of that type.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "weight")

    /**
     * String has a single Java type, so this and stringAdapter come from the same lookup; only
     * fromJson's handling of a null result differs.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "unit")

    /**
     * Reused for quantity, in_stock, product_type and cooking_time.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "quantity")

    /**
     * Primitive double, used only for the required base_price.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "basePrice")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Nested objects are delegated to whatever adapters Moshi resolves for these types at
     * construction.
     */
    private val nullableSubstrateRespAdapter: JsonAdapter<CategoryResp.ProductResp.SubstrateResp?> =
            moshi.adapter(CategoryResp.ProductResp.SubstrateResp::class.java, emptySet(), "substrate")

    private val nullableProductionLinkRespAdapter: JsonAdapter<CategoryResp.ProductResp.ProductionLinkResp?> =
            moshi.adapter(CategoryResp.ProductResp.ProductionLinkResp::class.java, emptySet(), "productionLink")

    /**
     * The element type is the boxed Integer, because a generic List cannot hold primitive int.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "stickers")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CategoryResp.ProductResp").append(')')
    }

    /**
     * An optional local ends up null both when its key is absent and when its value is JSON null;
     * the result does not tell the two apart.
     */
    override fun fromJson(reader: JsonReader): CategoryResp.ProductResp {
        var id: Long? = null
        var isActive: Boolean? = null
        var weight: Double? = null
        var unit: String? = null
        var quantity: Int? = null
        var basePrice: Double? = null
        var actionPrice: Double? = null
        var stockCount: Int? = null
        // Named after the JSON key "promo" but passed to the isPromo parameter.
        var promo: Boolean? = null
        var type: Int? = null
        var typeDisplay: String? = null
        var title: String? = null
        var logo: String? = null
        var image: String? = null
        var description: String? = null
        var cookingTime: Int? = null
        var color: String? = null
        var substrate: CategoryResp.ProductResp.SubstrateResp? = null
        var productionLink: CategoryResp.ProductResp.ProductionLinkResp? = null
        var stickers: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws here; an absent key is caught later by
                    // missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    // Optional fields take the adapter's result as is, null included, with no
                    // check.
                    isActive = nullableBooleanAdapter.fromJson(reader)
                }
                2 -> {
                    weight = nullableDoubleAdapter.fromJson(reader)
                }
                3 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    // Required like id: a value such as 149.0 is kept, but "base_price": null
                    // fails here.
                    basePrice = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("basePrice", "base_price", reader)
                }
                6 -> {
                    actionPrice = nullableDoubleAdapter.fromJson(reader)
                }
                7 -> {
                    // The key in_stock holds an integer, stored as stockCount, not a boolean.
                    stockCount = nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    promo = nullableBooleanAdapter.fromJson(reader)
                }
                9 -> {
                    type = nullableIntAdapter.fromJson(reader)
                }
                10 -> {
                    typeDisplay = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                12 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    image = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    cookingTime = nullableIntAdapter.fromJson(reader)
                }
                16 -> {
                    color = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    substrate = nullableSubstrateRespAdapter.fromJson(reader)
                }
                18 -> {
                    productionLink = nullableProductionLinkRespAdapter.fromJson(reader)
                }
                19 -> {
                    stickers = nullableListOfIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown key's value, including any nested structure, so
                    // unrecognised fields never stop parsing.
                    reader.skipValue()
                }
            }
        }
        // Required values are checked only now, in parameter order; an object with id and title
        // but no base_price throws missingProperty for basePrice.
        reader.endObject()
        var result = CategoryResp.ProductResp(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isActive = isActive,
                weight = weight,
                unit = unit,
                quantity = quantity,
                basePrice = basePrice ?: throw Util.missingProperty("basePrice", "base_price", reader),
                actionPrice = actionPrice,
                stockCount = stockCount,
                isPromo = promo,
                type = type,
                typeDisplay = typeDisplay,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                logo = logo,
                image = image,
                description = description,
                cookingTime = cookingTime,
                color = color,
                substrate = substrate,
                productionLink = productionLink,
                stickers = stickers
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: CategoryResp.ProductResp?) {
        if (value == null) {
            // Null is refused; writing a nullable ProductResp requires wrapping this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options table, with every optional value passed to
        // its nullable adapter rather than skipped.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("weight")
        nullableDoubleAdapter.toJson(writer, value.weight)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("base_price")
        doubleAdapter.toJson(writer, value.basePrice)
        writer.name("action_price")
        nullableDoubleAdapter.toJson(writer, value.actionPrice)
        writer.name("in_stock")
        // stockCount goes back under in_stock and isPromo under promo, so output keys are exactly
        // those fromJson recognises.
        nullableIntAdapter.toJson(writer, value.stockCount)
        writer.name("promo")
        nullableBooleanAdapter.toJson(writer, value.isPromo)
        writer.name("product_type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("product_type_display")
        nullableStringAdapter.toJson(writer, value.typeDisplay)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value.logo)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("cooking_time")
        nullableIntAdapter.toJson(writer, value.cookingTime)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("substrate")
        // Nested values, including null, are written by the adapters Moshi resolved for their
        // types.
        nullableSubstrateRespAdapter.toJson(writer, value.substrate)
        writer.name("production_link")
        nullableProductionLinkRespAdapter.toJson(writer, value.productionLink)
        writer.name("stickers")
        nullableListOfIntAdapter.toJson(writer, value.stickers)
        writer.endObject()
    }
}

/*
 * Converts product-detail JSON objects to ProductDetailResp values and back with Moshi. The
 * constructor fetches one delegate adapter per field type, and all fields of that type share it.
 * fromJson matches each key's index in the options table, stores the value in a nullable local,
 * and builds the response once the object ends. toJson writes every property under its JSON key in
 * the same order. Required fields that hold JSON null fail at once, and required fields that never
 * appear fail when the response is built; both errors name the Kotlin property and the JSON key.
 */
package ru.welratec.lunchbox.server.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import ru.welratec.lunchbox.server.response.ProductDetailResp.ComboResp
import ru.welratec.lunchbox.server.response.ProductDetailResp.CompositionResp
import ru.welratec.lunchbox.server.response.ProductDetailResp.ProductionLinkResp
import ru.welratec.lunchbox.server.response.ProductDetailResp.RelativeResp
import ru.welratec.lunchbox.server.response.ProductDetailResp.SubstrateResp

/**
 * Every delegate is looked up once, here, so the given Moshi must already be able to supply
 * adapters for each nested response type when this adapter is created.
 */
class ProductDetailRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailResp>() {
  /**
   * The position of each key here is the index that selectName returns, from 0 for id to 20 for
   * related_products. Reordering or inserting a key means renumbering the when branches in
   * fromJson. Some keys differ from their property: in_stock fills stockCount, promo fills
   * isPromo, combo_products fills combos and related_products fills relatives.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "is_active", "title", "logo", "image",
      "description", "cooking_time", "base_price", "action_price", "in_stock", "product_type",
      "product_type_display", "weight", "promo", "substrate", "production_link", "stickers",
      "color", "composition", "combo_products", "related_products")

  /**
   * The last argument only labels lookup errors. This one delegate serves every Long property,
   * which is only id.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * logo and image share this adapter, so each may be JSON null or absent and ends up null either
   * way.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "logo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "cookingTime")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "basePrice")

  /**
   * Uses the boxed Double type rather than the primitive type that doubleAdapter uses for
   * basePrice and weight, which matches the nullable actionPrice property.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "actionPrice")

  private val nullableSubstrateRespAdapter: JsonAdapter<SubstrateResp?> =
      moshi.adapter(SubstrateResp::class.java, emptySet(), "substrate")

  private val nullableProductionLinkRespAdapter: JsonAdapter<ProductionLinkResp?> =
      moshi.adapter(ProductionLinkResp::class.java, emptySet(), "productionLink")

  /**
   * Generic type arguments must be boxed, so the element type is java.lang.Integer rather than the
   * primitive int.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Int::class.javaObjectType), emptySet(), "stickers")

  private val listOfCompositionRespAdapter: JsonAdapter<List<CompositionResp>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CompositionResp::class.java),
      emptySet(), "composition")

  private val listOfComboRespAdapter: JsonAdapter<List<ComboResp>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ComboResp::class.java),
      emptySet(), "combos")

  private val listOfRelativeRespAdapter: JsonAdapter<List<RelativeResp>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RelativeResp::class.java),
      emptySet(), "relatives")

  /**
   * The capacity matches the output length: "GeneratedJsonAdapter(" has 21 characters,
   * "ProductDetailResp" has 17 and ")" has 1, for 39 in total, so the builder never grows.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProductDetailResp").append(')') }

  /**
   * Each local starts as null, meaning "not seen yet". If a key appears twice, the later value
   * overwrites the earlier one. Keys may arrive in any order.
   */
  override fun fromJson(reader: JsonReader): ProductDetailResp {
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
    var productType: Int? = null
    var productTypeDisplay: String? = null
    var weight: Double? = null
    var isPromo: Boolean? = null
    var substrate: SubstrateResp? = null
    var productionLink: ProductionLinkResp? = null
    var stickers: List<Int>? = null
    var color: String? = null
    var composition: List<CompositionResp>? = null
    var combos: List<ComboResp>? = null
    var relatives: List<RelativeResp>? = null
    // Throws if the next token is not an object start, so the caller must position the reader on
    // the object.
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched name returns -1 and is left unconsumed, which is why the -1 branch must call
      // skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> {
          // For example, {"id": null} fails here with an error naming id and the reader's current
          // path, before any later keys are read.
          id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }

        1 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isActive", "is_active",
              reader)
        }

        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        }

        3 -> {
          logo = nullableStringAdapter.fromJson(reader)
        }

        4 -> {
          image = nullableStringAdapter.fromJson(reader)
        }

        5 -> {
          description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
              "description", reader)
        }

        6 -> {
          cookingTime = intAdapter.fromJson(reader) ?: throw unexpectedNull("cookingTime",
              "cooking_time", reader)
        }

        7 -> {
          basePrice = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("basePrice",
              "base_price", reader)
        }

        8 -> {
          actionPrice = nullableDoubleAdapter.fromJson(reader)
        }

        9 -> {
          // in_stock is read as an Int count through the same intAdapter as cooking_time and
          // product_type.
          stockCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("stockCount", "in_stock",
              reader)
        }

        10 -> {
          productType = intAdapter.fromJson(reader) ?: throw unexpectedNull("productType",
              "product_type", reader)
        }

        11 -> {
          productTypeDisplay = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
              "productTypeDisplay", "product_type_display", reader)
        }

        12 -> {
          weight = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("weight", "weight", reader)
        }

        13 -> {
          isPromo = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isPromo", "promo",
              reader)
        }

        14 -> {
          // substrate and productionLink accept JSON null, and a null here is stored just like a
          // missing key.
          substrate = nullableSubstrateRespAdapter.fromJson(reader)
        }

        15 -> {
          productionLink = nullableProductionLinkRespAdapter.fromJson(reader)
        }

        16 -> {
          stickers = listOfIntAdapter.fromJson(reader) ?: throw unexpectedNull("stickers",
              "stickers", reader)
        }

        17 -> {
          color = stringAdapter.fromJson(reader) ?: throw unexpectedNull("color", "color", reader)
        }

        18 -> {
          composition = listOfCompositionRespAdapter.fromJson(reader) ?: throw unexpectedNull(
              "composition", "composition", reader)
        }

        19 -> {
          combos = listOfComboRespAdapter.fromJson(reader) ?: throw unexpectedNull("combos",
              "combo_products", reader)
        }

        20 -> {
          relatives = listOfRelativeRespAdapter.fromJson(reader) ?: throw unexpectedNull("relatives",
              "related_products", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested arrays or objects, so unknown
          // keys never make parsing fail.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before the response is built, so the reader sits just past this
    // object even when a missingProperty error is thrown below.
    reader.endObject()
    // Required fields are checked in argument order, so only the first missing one is reported.
    // For example, JSON that lacks both title and color fails on title. logo, image, actionPrice,
    // substrate and productionLink pass through as null when absent.
    return ProductDetailResp(
        id = id ?: throw missingProperty("id", "id", reader),
        isActive = isActive ?: throw missingProperty("isActive", "is_active", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        logo = logo,
        image = image,
        description = description ?: throw missingProperty("description", "description", reader),
        cookingTime = cookingTime ?: throw missingProperty("cookingTime", "cooking_time", reader),
        basePrice = basePrice ?: throw missingProperty("basePrice", "base_price", reader),
        actionPrice = actionPrice,
        stockCount = stockCount ?: throw missingProperty("stockCount", "in_stock", reader),
        productType = productType ?: throw missingProperty("productType", "product_type", reader),
        productTypeDisplay = productTypeDisplay ?: throw missingProperty("productTypeDisplay",
            "product_type_display", reader),
        weight = weight ?: throw missingProperty("weight", "weight", reader),
        isPromo = isPromo ?: throw missingProperty("isPromo", "promo", reader),
        substrate = substrate,
        productionLink = productionLink,
        stickers = stickers ?: throw missingProperty("stickers", "stickers", reader),
        color = color ?: throw missingProperty("color", "color", reader),
        composition = composition ?: throw missingProperty("composition", "composition", reader),
        combos = combos ?: throw missingProperty("combos", "combo_products", reader),
        relatives = relatives ?: throw missingProperty("relatives", "related_products", reader)
    )
  }

  /**
   * Takes a nullable parameter but rejects null, so callers writing optional values need the
   * nullSafe wrapper that the message names.
   */
  override fun toJson(writer: JsonWriter, value_: ProductDetailResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 21 keys are written in the same order as the options table, using the same delegates as
    // fromJson, so the output reads back into an equal set of fields. Whether a null logo, image,
    // actionPrice, substrate or productionLink appears as JSON null or is left out depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    // Each name call must be followed by exactly one value write before the next name or
    // endObject, or the writer throws.
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("logo")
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
    writer.name("product_type")
    intAdapter.toJson(writer, value_.productType)
    writer.name("product_type_display")
    stringAdapter.toJson(writer, value_.productTypeDisplay)
    writer.name("weight")
    doubleAdapter.toJson(writer, value_.weight)
    writer.name("promo")
    booleanAdapter.toJson(writer, value_.isPromo)
    writer.name("substrate")
    nullableSubstrateRespAdapter.toJson(writer, value_.substrate)
    writer.name("production_link")
    nullableProductionLinkRespAdapter.toJson(writer, value_.productionLink)
    writer.name("stickers")
    // The list adapters write the whole array, so an empty stickers, composition, combos or
    // relatives list comes out as [] rather than being omitted.
    listOfIntAdapter.toJson(writer, value_.stickers)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("composition")
    listOfCompositionRespAdapter.toJson(writer, value_.composition)
    writer.name("combo_products")
    listOfComboRespAdapter.toJson(writer, value_.combos)
    writer.name("related_products")
    listOfRelativeRespAdapter.toJson(writer, value_.relatives)
    // Closes the object opened by beginObject above; the two calls must stay paired for the writer
    // to finish a valid document.
    writer.endObject()
  }
}

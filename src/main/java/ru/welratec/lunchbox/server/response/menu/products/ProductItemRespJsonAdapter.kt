/*
 * Converts ProductItemResp to and from a JSON object with Moshi. fromJson matches each key against
 * a fixed name table and reads its value through a nullable adapter for that value type. A bitmask
 * records whether the defaulted "unit" field appeared, and the result is built either directly or
 * through the default-argument constructor, which is cached in constructorRef after its first
 * reflective lookup. toJson writes the ten fields back under the same JSON names.
 */
package ru.welratec.lunchbox.server.response.menu.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [ProductItemResp].
 */
class ProductItemRespJsonAdapter(moshi: Moshi) : JsonAdapter<ProductItemResp>() {
  /**
   * The order of these names fixes the indices that selectName returns and that the when branches
   * in fromJson match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action_price", "base_price",
      "catalog_item", "id", "is_active", "product_type", "product_type_display", "weight", "unit",
      "quantity")

  /**
   * One adapter per value type is shared by every field of that type, so action_price, base_price
   * and weight all use this Float adapter.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "actionPrice")

  private val nullableCatalogItemRespAdapter: JsonAdapter<CatalogItemResp?> =
      moshi.adapter(CatalogItemResp::class.java, emptySet(), "catalogItem")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "productTypeDisplay")


  @Volatile
  private var constructorRef: Constructor<ProductItemResp>? = null

  override fun toString(): String {
    return buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductItemResp").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): ProductItemResp? {
    var actionPrice: Float? = null
    var basePrice: Float? = null
    var catalogItem: CatalogItemResp? = null
    var id: Int? = null
    var isActive: Boolean? = null
    var productType: Int? = null
    var productTypeDisplay: String? = null
    var weight: Float? = null
    var weightUnit: String? = null
    var quantity: Int? = null
    // Every bit starts set, and a set bit tells the default-argument constructor to use that
    // parameter's default, so only bit 8 (weightUnit) is ever cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins, and keys not in
      // options fall to the -1 branch and are skipped.
      when (reader.selectName(options)) {
        0 -> actionPrice = nullableFloatAdapter.fromJson(reader)
        1 -> basePrice = nullableFloatAdapter.fromJson(reader)
        2 -> catalogItem = nullableCatalogItemRespAdapter.fromJson(reader)
        3 -> id = nullableIntAdapter.fromJson(reader)
        4 -> isActive = nullableBooleanAdapter.fromJson(reader)
        5 -> productType = nullableIntAdapter.fromJson(reader)
        6 -> productTypeDisplay = nullableStringAdapter.fromJson(reader)
        7 -> weight = nullableFloatAdapter.fromJson(reader)
        8 -> {
          weightUnit = nullableStringAdapter.fromJson(reader)
          // Clearing bit 8 records that "unit" was present even when its value is null, so an
          // explicit null stays null instead of becoming "".
          mask = mask and 0x100.inv()
        }
        9 -> quantity = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With "unit" present, mask is -1 and not 0x100, which equals 0xfffffeff; with "unit" absent,
    // mask stays -1 and the else branch fills weightUnit with its default "".
    return if (mask == 0xfffffeff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductItemResp(
          actionPrice,
          basePrice,
          catalogItem,
          id,
          isActive,
          productType,
          productTypeDisplay,
          weight,
          weightUnit,
          quantity
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductItemResp> = this.constructorRef ?:
      ProductItemResp::class.java.getDeclaredConstructor(Float::class.javaObjectType,
          Float::class.javaObjectType, CatalogItemResp::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Float::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask and a null marker follow the ten values, matching the extra Int and marker
      // parameters in the constructor lookup above.
      localConstructor.newInstance(actionPrice,
          basePrice,
          catalogItem,
          id,
          isActive,
          productType,
          productTypeDisplay,
          weight,
          weightUnit,
          quantity,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductItemResp?) {
    // A null value is rejected here; callers must wrap the adapter in nullSafe to write it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in the same order as the options table, each name followed by its value
    // from the matching adapter.
    writer.beginObject()
    writer.name("action_price")
    nullableFloatAdapter.toJson(writer, value_.actionPrice)
    writer.name("base_price")
    nullableFloatAdapter.toJson(writer, value_.basePrice)
    writer.name("catalog_item")
    nullableCatalogItemRespAdapter.toJson(writer, value_.catalogItem)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("product_type")
    nullableIntAdapter.toJson(writer, value_.productType)
    writer.name("product_type_display")
    nullableStringAdapter.toJson(writer, value_.productTypeDisplay)
    writer.name("weight")
    nullableFloatAdapter.toJson(writer, value_.weight)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.weightUnit)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}

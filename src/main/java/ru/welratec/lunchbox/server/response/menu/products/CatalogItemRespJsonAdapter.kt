/*
 * Maps JSON objects with seven keys to and from CatalogItemResp. Lists of categories and of
 * composition entries go to list adapters built from the supplied Moshi, and description, image,
 * logo and title share one String adapter. Reading starts every property as null, fills those
 * whose keys appear and always calls the primary constructor, so a missing key and an explicit
 * JSON null give the same result. Writing emits the seven keys in the order of options.
 */
package ru.welratec.lunchbox.server.response.menu.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import ru.welratec.lunchbox.server.response.menu.categories.CatalogCategoryResp

class CatalogItemRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogItemResp>() {

    /**
     * Indices 0 to 6 here are the branch numbers in fromJson, so adding a key means adding both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("category", "composition", "description", "id", "image", "logo", "title")

    /**
     * Types.newParameterizedType builds the List<CatalogCategoryResp> type, so Moshi returns a
     * list adapter whose elements go through the element adapter it resolves for that class.
     */
    private val nullableListOfCatalogCategoryRespAdapter: JsonAdapter<List<CatalogCategoryResp>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CatalogCategoryResp::class.java), emptySet(), "category")

    private val nullableListOfProductCompositionRespAdapter: JsonAdapter<List<ProductCompositionResp>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductCompositionResp::class.java), emptySet(), "composition")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * 37 is the exact length: 21 characters for the prefix, 15 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 37) {
        append("GeneratedJsonAdapter(")
        append("CatalogItemResp")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CatalogItemResp? {
        reader.beginObject()
        var category:List<CatalogCategoryResp>? = null
        var composition:List<ProductCompositionResp>? = null
        var description: String? = null
        var id: Int? = null
        var image: String? = null
        var logo: String? = null
        var title: String? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> category = nullableListOfCatalogCategoryRespAdapter.fromJson(reader)
                1 -> composition = nullableListOfProductCompositionRespAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> id = nullableIntAdapter.fromJson(reader)
                4 -> image = nullableStringAdapter.fromJson(reader)
                5 -> logo = nullableStringAdapter.fromJson(reader)
                6 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CatalogItemResp(category, composition, description, id, image, logo, title)
    }

    override fun toJson(writer: JsonWriter, value_: CatalogItemResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are written as JSON null, which Moshi's writer omits along with the name
        // unless null serialization is on.
        writer.beginObject()
        writer.name("category")
        nullableListOfCatalogCategoryRespAdapter.toJson(writer, value_.category)
        writer.name("composition")
        nullableListOfProductCompositionRespAdapter.toJson(writer, value_.composition)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}

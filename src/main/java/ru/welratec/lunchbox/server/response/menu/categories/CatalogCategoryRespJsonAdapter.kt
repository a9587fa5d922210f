/*
 * Maps JSON objects with keys icons, id, title and color to and from CatalogCategoryResp, handing
 * each value to an adapter taken from the supplied Moshi. Reading collects values key by key. It
 * then uses the plain constructor if color was present, and otherwise a default-argument
 * constructor found by reflection and cached in a volatile field. Writing emits the four keys in a
 * fixed order, with selectedColor going out under the name color.
 */
package ru.welratec.lunchbox.server.response.menu.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CatalogCategoryRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogCategoryResp>() {

    /**
     * selectName returns a key's index in this list, so this order must match the branches in
     * fromJson; keys not listed here give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("icons", "id", "title", "color")

    private val nullableCatalogCategoryIconsRespAdapter: JsonAdapter<CatalogCategoryIconsResp?> =
        moshi.adapter(CatalogCategoryIconsResp::class.java, emptySet(), "icons")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Volatile so that a constructor cached by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<CatalogCategoryResp>? = null

    /**
     * 41 is the exact length: 21 characters for the prefix, 19 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter(")
        append("CatalogCategoryResp")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CatalogCategoryResp? = try {
        reader.beginObject()
        var mask = -1
        var icons: CatalogCategoryIconsResp? = null
        var id: Int? = null
        var title: String? = null
        var color: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icons = nullableCatalogCategoryIconsRespAdapter.fromJson(reader)
                1 -> id = nullableIntAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    // бит 3 сброшен: значение color пришло в ответе
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bit 3 stands for the fourth parameter, selectedColor. With color read, -1 and 0xfffffff7
        // leaves 0xfffffff7, so the plain constructor runs. Otherwise the mask stays -1 and goes
        // to the default-argument constructor, which uses the declared default wherever a bit is
        // set and a default exists; the trailing null fills its marker slot.
        if (mask == 0xfffffff7.toInt()) {
            CatalogCategoryResp(
                icons = icons,
                id = id,
                title = title,
                selectedColor = color
            )
        } else {
            // синтетический конструктор с маской подставляет значения по умолчанию
            (this.constructorRef ?: CatalogCategoryResp::class.java.getDeclaredConstructor(
                CatalogCategoryIconsResp::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it })
                .newInstance(icons,
                    id,
                    title,
                    color,
                    mask,
                    null)
        }
    } catch (thr: Throwable) {
        throw thr
    }

    override fun toJson(writer: JsonWriter, value_: CatalogCategoryResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are written as JSON null, which Moshi's writer drops together with the
        // name unless it serializes nulls.
        writer.beginObject()
        writer.name("icons")
        nullableCatalogCategoryIconsRespAdapter.toJson(writer, value_.icons)

        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.selectedColor)

        writer.endObject()
    }
}

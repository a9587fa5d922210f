/*
 * Reads and writes ProfileCardItemResp JSON with Moshi, mapping seven snake_case keys to the data
 * class fields. fromJson matches each key by its index in options and decodes the value with one
 * of three shared nullable adapters. For each key it sees, it also clears one bit in mask. If all
 * seven keys appeared, it calls the primary constructor. Otherwise it calls the Kotlin defaults
 * constructor, looked up by reflection once and cached in constructorRef, so absent keys take
 * their declared default. toJson writes the seven names in a fixed order and passes each value,
 * null or not, to its field adapter.
 */
package ru.welratec.lunchbox.server.response.profile.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileCardItemRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileCardItemResp>() {

    /**
     * The order of these names fixes the indexes that selectName returns, which the when branches
     * in fromJson rely on. Reordering the names without the branches would send values to the
     * wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("card_type", "due_date", "first_six", "holder", "id",
            "last_four", "prime")


    /**
     * Shared by cardType and id. The boxed Integer type lets a JSON null decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "cardType")


    /**
     * Shared by dueDate, firstSix, holder and lastFour.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "dueDate")


    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "prime")

    /**
     * Volatile so that a constructor cached by one thread is visible to the others. Concurrent
     * first calls may each look it up, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileCardItemResp>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ProfileCardItemResp")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileCardItemResp {
        var cardType: Int? = null
        var dueDate: String? = null
        var firstSix: String? = null
        var holder: String? = null
        var id: Int? = null
        var lastFour: String? = null
        var prime: Boolean? = null
        // All bits start set. Bits 0 to 6 stand for the seven fields in options order, and each
        // key found clears its bit. For example, a payload with only holder and id clears 0x8 and
        // 0x10, leaving 0xffffffe7.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    dueDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    firstSix = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    holder = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    lastFour = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    prime = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra server fields do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 means bits 0 to 6 are all clear, so every key was present. A repeated key
        // just clears the same bit again, and its last value wins.
        if (mask == 0xffffff80.toInt()) {
            return ProfileCardItemResp(
                cardType = cardType,
                dueDate = dueDate,
                firstSix = firstSix,
                holder = holder,
                id = id,
                lastFour = lastFour,
                prime = prime
            )
        } else {
            val localConstructor: Constructor<ProfileCardItemResp>? =
                constructorRef
            // The signature is the seven field types, then an int mask and the marker type that
            // Kotlin's defaults constructor takes. Each set bit in the mask makes that parameter
            // take its default.
            val constructor = localConstructor ?: ProfileCardItemResp::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The trailing null fills the marker parameter.
            return constructor.newInstance(cardType, dueDate, firstSix, holder, id, lastFour,
                    prime, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProfileCardItemResp?) {
        // A null value is rejected here; to write null, callers must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_type")
        nullableIntAdapter.toJson(writer, value_.cardType)
        writer.name("due_date")
        nullableStringAdapter.toJson(writer, value_.dueDate)
        writer.name("first_six")
        nullableStringAdapter.toJson(writer, value_.firstSix)
        writer.name("holder")
        nullableStringAdapter.toJson(writer, value_.holder)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("last_four")
        nullableStringAdapter.toJson(writer, value_.lastFour)
        writer.name("prime")
        nullableBooleanAdapter.toJson(writer, value_.prime)
        writer.endObject()
    }
}

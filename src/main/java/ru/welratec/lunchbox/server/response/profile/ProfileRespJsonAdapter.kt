/*
 * Reads and writes ProfileResp JSON through Moshi. Construction fetches one adapter per value type
 * from the Moshi instance, including a list adapter for AchievementResp elements. fromJson gathers
 * each known key into a local variable and skips unknown keys. Only after the whole object is read
 * does it build the profile, and it fails if bonus_points was missing or null. toJson writes all
 * nine keys in the order of the options list.
 */
package ru.welratec.lunchbox.server.response.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileResp>() {
    /**
     * Each name's position is the index that selectName returns, and the when branches in fromJson
     * rely on this order, so inserting a name means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "fully_registered", "last_name",
        "patronymic", "phone", "bonus_points", "promo_code", "achievements", "registration_stage")

    /**
     * This one String adapter is shared by first_name, last_name, patronymic, phone and
     * promo_code.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "firstName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "fullyRegistered")

    /**
     * It is typed as a non-null Float. The checks in fromJson raise the error for a null or absent
     * bonus_points.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "bonusPoints")

    /**
     * Types.newParameterizedType builds the List<AchievementResp> type at runtime so that Moshi
     * can choose the adapter for the elements.
     */
    private val nullableListOfAchievementRespAdapter: JsonAdapter<List<AchievementResp>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AchievementResp::class.java),
            emptySet(), "achievements")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "registrationStage")

    /**
     * The capacity of 33 is exact: 21 characters of prefix, 11 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ProfileResp").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileResp {
        var firstName: String? = null
        var fullyRegistered: Boolean? = null
        var lastName: String? = null
        var patronymic: String? = null
        var phone: String? = null
        // bonusPoints is held as Float? here only to mark "not yet seen"; the constructor needs a
        // real value.
        var bonusPoints: Float? = null
        var promoСode: String? = null
        var achievements: List<AchievementResp>? = null
        var registrationStage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> fullyRegistered = nullableBooleanAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> patronymic = nullableStringAdapter.fromJson(reader)
                4 -> phone = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for bonus_points fails at once with unexpectedNull, which
                // names both the Kotlin property and the JSON key.
                5 -> bonusPoints = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonusPoints",
                        "bonus_points", reader)
                6 -> promoСode = nullableStringAdapter.fromJson(reader)
                7 -> achievements = nullableListOfAchievementRespAdapter.fromJson(reader)
                8 -> registrationStage = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until the whole object is read, because the keys may arrive in any
        // order.
        return ProfileResp(
            firstName = firstName,
            fullyRegistered = fullyRegistered,
            lastName = lastName,
            patronymic = patronymic,
            phone = phone,
            bonusPoints = bonusPoints ?: throw Util.missingProperty("bonusPoints", "bonus_points",
                reader),
            promoСode = promoСode,
            achievements = achievements,
            registrationStage = registrationStage
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileResp?) {
        // Only a null profile is rejected; the nullable fields inside it are passed on to their
        // own adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("fully_registered")
        nullableBooleanAdapter.toJson(writer, value_.fullyRegistered)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("patronymic")
        nullableStringAdapter.toJson(writer, value_.patronymic)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("bonus_points")
        // bonusPoints is non-null in the model, so this key is written with a numeric value.
        floatAdapter.toJson(writer, value_.bonusPoints)
        writer.name("promo_code")
        nullableStringAdapter.toJson(writer, value_.promoСode)
        writer.name("achievements")
        nullableListOfAchievementRespAdapter.toJson(writer, value_.achievements)
        writer.name("registration_stage")
        nullableIntAdapter.toJson(writer, value_.registrationStage)
        writer.endObject()
    }
}

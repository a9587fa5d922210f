/*
 * Keeps a RestaurantItemModel preference as JSON, using Utils for both directions.
 */
package ru.welratec.lunchbox.util.prefconverters

import com.f2prateek.rx.preferences2.Preference
import com.squareup.moshi.JsonDataException
import java.io.IOException
import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantItemModel
import ru.welratec.lunchbox.util.utils.Utils

class RestaurantPrefConverter : Preference.Converter<RestaurantItemModel> {

    override fun deserialize(serialized: String): RestaurantItemModel {
        // Each handled failure path (a null result, malformed JSON or a type mismatch) returns
        // RestaurantItemModel(), so these cases yield a non-null model.
        return try {
            Utils.fromJson(serialized, RestaurantItemModel::class.java)
                ?: RestaurantItemModel()
        } catch (e: JsonDataException) {
            RestaurantItemModel()
        } catch (e: IOException) {
            RestaurantItemModel()
        }
    }

    override fun serialize(value: RestaurantItemModel): String {
        return Utils.toJson(value)
    }

}

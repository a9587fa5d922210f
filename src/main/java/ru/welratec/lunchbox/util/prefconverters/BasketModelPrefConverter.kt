/*
 * Maps a basket preference to and from JSON via Utils; reading never throws for bad data, since
 * the JSON literal null, malformed text (IOException) or mismatched fields (JsonDataException)
 * each give a fresh BasketModel().
 */
package ru.welratec.lunchbox.util.prefconverters

import com.f2prateek.rx.preferences2.Preference
import com.squareup.moshi.JsonDataException
import java.io.IOException
import ru.welratec.lunchbox.data.models.classes.basket.BasketModel
import ru.welratec.lunchbox.util.utils.Utils

class BasketModelPrefConverter : Preference.Converter<BasketModel> {

    override fun deserialize(serialized: String): BasketModel {
        return try {
            Utils.fromJson(serialized, BasketModel::class.java) ?: BasketModel()
        } catch (e: JsonDataException) {
            BasketModel()
        } catch (e: IOException) {
            BasketModel()
        }
    }

    override fun serialize(value: BasketModel): String {
        return Utils.toJson(value)
    }

}

/*
 * Serializes the catalog category model for preference storage with the shared Moshi instance in
 * Utils.
 */
package ru.welratec.lunchbox.util.prefconverters

import com.f2prateek.rx.preferences2.Preference
import com.squareup.moshi.JsonDataException
import java.io.IOException
import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoriesModel
import ru.welratec.lunchbox.util.utils.Utils

class CatalogCategoriesPrefConverter : Preference.Converter<CatalogCategoriesModel> {

    /**
     * Any unreadable stored value, including JSON null, becomes an empty CatalogCategoriesModel();
     * exception types other than JsonDataException and IOException are not caught and still
     * propagate.
     */
    override fun deserialize(serialized: String): CatalogCategoriesModel {
        return try {
            Utils.fromJson(serialized, CatalogCategoriesModel::class.java) ?: CatalogCategoriesModel()
        } catch (e: JsonDataException) {
            CatalogCategoriesModel()
        } catch (e: IOException) {
            CatalogCategoriesModel()
        }
    }

    override fun serialize(value: CatalogCategoriesModel): String {
        return Utils.toJson(value)
    }

}

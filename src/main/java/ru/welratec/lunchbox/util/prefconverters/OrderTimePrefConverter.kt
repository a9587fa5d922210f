/*
 * Preference converter for OrdersTimesPref, written out with Utils.toJson.
 */
package ru.welratec.lunchbox.util.prefconverters

import com.f2prateek.rx.preferences2.Preference
import com.squareup.moshi.JsonDataException
import java.io.IOException
import ru.welratec.lunchbox.data.models.classes.order.OrdersTimesPref
import ru.welratec.lunchbox.util.utils.Utils

class OrderTimePrefConverter : Preference.Converter<OrdersTimesPref> {

    /**
     * A null from the JSON literal null, an IOException from broken syntax and a JsonDataException
     * from wrong field types all resolve to a default OrdersTimesPref().
     */
    override fun deserialize(serialized: String): OrdersTimesPref {
        return try {
            Utils.fromJson(serialized, OrdersTimesPref::class.java) ?: OrdersTimesPref()
        } catch (e: JsonDataException) {
            OrdersTimesPref()
        } catch (e: IOException) {
            OrdersTimesPref()
        }
    }

    override fun serialize(value: OrdersTimesPref): String {
        return Utils.toJson(value)
    }

}

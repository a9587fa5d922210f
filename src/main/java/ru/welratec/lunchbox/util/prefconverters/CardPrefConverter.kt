/*
 * Persists a card as a PaymentMethodModel JSON string via Utils.
 */
package ru.welratec.lunchbox.util.prefconverters

import com.f2prateek.rx.preferences2.Preference
import com.squareup.moshi.JsonDataException
import java.io.IOException
import ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel
import ru.welratec.lunchbox.util.utils.Utils

class CardPrefConverter : Preference.Converter<PaymentMethodModel> {

    /**
     * Falls back to a default PaymentMethodModel() when Moshi returns null for the JSON literal
     * null or throws on malformed or mismatched data, so a corrupt stored value reads as an empty
     * card.
     */
    override fun deserialize(serialized: String): PaymentMethodModel {
        return try {
            Utils.fromJson(serialized, PaymentMethodModel::class.java) ?: PaymentMethodModel()
        } catch (e: JsonDataException) {
            PaymentMethodModel()
        } catch (e: IOException) {
            PaymentMethodModel()
        }
    }

    override fun serialize(value: PaymentMethodModel): String {
        return Utils.toJson(value)
    }

}

/*
 * Shared helpers: one configured Moshi instance backing fromJson and toJson, calendar-day checks
 * on DateTime values, and an AlertDialog builder.
 */
package ru.welratec.lunchbox.util.utils

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.LocalDate
import ru.welratec.lunchbox.util.jsonadapters.BasketItemJsonAdapter
import ru.welratec.lunchbox.util.jsonadapters.BigDecimalJsonAdapter
import ru.welratec.lunchbox.util.jsonadapters.DateTimeJsonAdapter
import ru.welratec.lunchbox.util.jsonadapters.FallbackIntegerEnumJsonAdapter
import ru.welratec.lunchbox.util.jsonadapters.NullPrimitiveAdapter

object Utils {

    /**
     * Moshi consults adapters in the order they are added, so the custom adapters take precedence
     * over KotlinJsonAdapterFactory, which is placed last as the reflective fallback.
     */
    private val moshi = Moshi.Builder()
        .add(NullPrimitiveAdapter())
        .add(FallbackIntegerEnumJsonAdapter.ADAPTER_FACTORY)
        .add(BigDecimalJsonAdapter())
        .add(BasketItemJsonAdapter())
        .add(DateTimeJsonAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Returns null when the JSON is the literal null; throws JsonDataException for values of the
     * wrong type and IOException for malformed text, which the preference converters catch.
     */
    @Throws(JsonDataException::class, IOException::class)
    fun <T>fromJson(json: String, classOfT: Class<T>): T? {
        return moshi.adapter(classOfT).fromJson(json)
    }

    /**
     * Overload for generic types that a Class cannot express, e.g. a list of models built with
     * Moshi's Types.newParameterizedType.
     */
    @Throws(JsonDataException::class, IOException::class)
    fun <T>fromJson(json: String, typeOfT: Type): T? {
        return moshi.adapter<T>(typeOfT).fromJson(json)
    }

    fun toJson(obj: Any): String {
        // Moshi's Any adapter picks the adapter for obj's runtime class when writing.
        return moshi.adapter(Any::class.java).toJson(obj)
    }

    fun isToday(time: DateTime): Boolean {
        // Only the date parts are compared, so any hour on the same day matches; today uses the
        // default zone, while the order date is taken in the zone carried by time.
        val today = LocalDate.now()
        val orderDate = LocalDate(time)
        return today.compareTo(orderDate) == 0
    }

    fun isTomorrow(time: DateTime): Boolean {
        val today= LocalDate.now()
        // plusDays handles month and year rollover, e.g. the 31st of a 31-day month plus one day
        // is the 1st of the next month.
        val tomorrow = today.plusDays(1)
        val orderDate = LocalDate(time)
        return tomorrow.compareTo(orderDate) == 0
    }

    fun createAlertDialog(context: Context, title: String, message: String, textOk: String, textNegaive: String, okListener: DialogInterface.OnClickListener, negativeListener: DialogInterface.OnClickListener) : AlertDialog{
        // Only creates the dialog; the caller still has to call show().
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(textOk, okListener)
            .setNegativeButton(textNegaive, negativeListener)
            .create()
    }

}

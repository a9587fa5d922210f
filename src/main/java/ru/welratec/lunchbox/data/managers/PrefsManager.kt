/*
 * Stores app settings and cached models in reactive shared preferences, one key per value. Each
 * accessor method builds a Preference over a fixed key with a default value, and object values
 * pass through a converter for storage. The properties wrap those accessors, so each read fetches
 * the stored value again and each write is stored at once. Streams on a key, such as the catalog
 * streams, see writes made through any accessor for that key.
 */
package ru.welratec.lunchbox.data.managers

import android.util.Log

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

import io.reactivex.Observable

import ru.welratec.lunchbox.data.models.classes.basket.BasketModel
import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoriesModel
import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemModel
import ru.welratec.lunchbox.data.models.classes.order.OrdersTimesPref
import ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel
import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantItemModel
import ru.welratec.lunchbox.util.prefconverters.BasketModelPrefConverter
import ru.welratec.lunchbox.util.prefconverters.CardPrefConverter
import ru.welratec.lunchbox.util.prefconverters.CatalogCategoriesPrefConverter
import ru.welratec.lunchbox.util.prefconverters.OrderTimePrefConverter
import ru.welratec.lunchbox.util.prefconverters.PaymentMethodPrefConverter
import ru.welratec.lunchbox.util.prefconverters.RestaurantPrefConverter

class PrefsManager(private val prefs: RxSharedPreferences) {

    /**
     * The converters are created once and reused by every call of the matching accessor.
     */
    private val restaurantPrefConverter = RestaurantPrefConverter()
    private val catalogCategoriesPrefConverter = CatalogCategoriesPrefConverter()
    private val basketModelPrefConverter = BasketModelPrefConverter()
    private val paymentMethodPrefConverter = PaymentMethodPrefConverter()
    private val cardPrefConverter = CardPrefConverter()
    private val orderTimePrefConverter = OrderTimePrefConverter()

    /**
     * Reads give -1 when no restaurant id has been stored.
     */
    var selectedRestaurantId: Int
        get() = selectedRestaurantId().get()
        set(value) {
            selectedRestaurantId().set(value)
        }

    var selectedRestaurant: RestaurantItemModel
        get() = selectedRestaurant().get()
        set(value) {
            selectedRestaurant().set(value)
        }

    var catalogCategoryModel: CatalogCategoriesModel
        get() = catalogCategories().get()
        set(value) {
            catalogCategories().set(value)
        }

    /**
     * Derived from the stored categories model on each read rather than kept separately.
     */
    val catalogCategoriesList: List<CatalogCategoryItemModel>
        get() = catalogCategoryModel.data

    /**
     * Emits the stored model on subscribe and again after each write to the catalog categories
     * key.
     */
    val catalogCategoryModelSingle: Observable<CatalogCategoriesModel>
        get() = catalogCategories().asObservable()

    /**
     * Same stream as catalogCategoryModelSingle, mapped down to the category list of each emitted
     * model.
     */
    val catalogCategoriesListSingle: Observable<List<CatalogCategoryItemModel>>
        get() = catalogCategories().asObservable().map { it.data }

    var basketModel: BasketModel
        get() = basketModel().get()
        set(value) {
            basketModel().set(value)
        }

    var paymentMethodModel: PaymentMethodModel
        get() = paymentMethodModel().get()
        set(value) {
            paymentMethodModel().set(value)
        }

    /**
     * The constant names are used as the storage keys, so renaming a constant leaves values saved
     * under the old name unreachable.
     */
    private enum class PrefKeys {
        TOKEN,
        USER_NAME,
        RESTAURANT,
        RESTAURANT_ID,
        CATALOG_CATEGORIES,
        BASKET_MODEL,
        PAYMENT_METHOD,
        PUSH_TOKEN_CHANGED,
        PAYMENT_METHOD_IS_CARD,
        CARD,
        PENDING_ORDERS_TIMES,
        SWITCH_SPOTLIGHT,
        PROFILE_SPOTLIGHT,
        CATALOG_SPOTLIGHT,
        COMBO_SPOTLIGHT
    }

    fun selectedRestaurant(): Preference<RestaurantItemModel> =
        prefs.getObject(PrefKeys.RESTAURANT.name, RestaurantItemModel(), restaurantPrefConverter)

    /**
     * The card choice is kept under its own key and converter, apart from the payment method
     * stored by paymentMethodModel.
     */
    fun selectCard(): Preference<PaymentMethodModel> =
        prefs.getObject(PrefKeys.CARD.name, PaymentMethodModel(), cardPrefConverter)

    /**
     * No default is passed, so a missing key reads as the library's default of false.
     */
    fun cardPaymentMethodFlag(): Preference<Boolean> =
        prefs.getBoolean(PrefKeys.PAYMENT_METHOD_IS_CARD.name)

    /**
     * Stored separately from the restaurant model, so the id and the model can be written
     * independently.
     */
    fun selectedRestaurantId(): Preference<Int> =
        prefs.getInteger(PrefKeys.RESTAURANT_ID.name, -1)

    fun catalogCategories(): Preference<CatalogCategoriesModel> =
            prefs.getObject(PrefKeys.CATALOG_CATEGORIES.name, CatalogCategoriesModel(), catalogCategoriesPrefConverter)

    fun pendingOrdersTime(): Preference<OrdersTimesPref> =
            prefs.getObject(PrefKeys.PENDING_ORDERS_TIMES.name, OrdersTimesPref(), orderTimePrefConverter)

    fun basketModel(): Preference<BasketModel> =
            prefs.getObject(PrefKeys.BASKET_MODEL.name, BasketModel(), basketModelPrefConverter)

    fun paymentMethodModel(): Preference<PaymentMethodModel> =
            prefs.getObject(PrefKeys.PAYMENT_METHOD.name, PaymentMethodModel(), paymentMethodPrefConverter)

    /**
     * A missing token reads as the empty string, which hasToken treats as having no token.
     */
    fun token(): Preference<String> =
        prefs.getString(PrefKeys.TOKEN.name, "")

    fun userName(): Preference<String> =
            prefs.getString(PrefKeys.USER_NAME.name, "")

    /**
     * Each spotlight flag reads false until it is set.
     */
    fun isSwitchSpotlightShown(): Preference<Boolean> =
            prefs.getBoolean(PrefKeys.SWITCH_SPOTLIGHT.name, false)

    fun isProfileSpotlightShown(): Preference<Boolean> =
            prefs.getBoolean(PrefKeys.PROFILE_SPOTLIGHT.name, false)

    fun isCatalogSpotlightShown(): Preference<Boolean> =
            prefs.getBoolean(PrefKeys.CATALOG_SPOTLIGHT.name, false)

    fun isComboSpotlightShown(): Preference<Boolean> =
            prefs.getBoolean(PrefKeys.COMBO_SPOTLIGHT.name, false)

    fun hasToken(): Boolean {
        return token().get().isNotEmpty()
    }

    fun checkRestaurantQrCode(inputCode: String): Boolean {
        // Each mention of selectedRestaurant decodes the stored model again. A null code gives
        // false, and the comparison is case-sensitive, so a stored "AB" against an input of "ab"
        // returns false.
        return selectedRestaurant.qrCode != null && selectedRestaurant.qrCode.equals(inputCode, ignoreCase = false)
    }

    fun checkRestaurantBeacon(beaconCode: String, major: Int, minor: Int): Boolean {
        Log.d(javaClass.name, "checkRestaurantBeacon: $beaconCode $major $minor")
        // Returns false without calling checkBeacon when the stored restaurant has no beacon code.
        // The log line records every check, including the ones that fail.
        return selectedRestaurant.beaconCode != null && selectedRestaurant.checkBeacon(beaconCode, major, minor)
    }

    fun pushTokenChanged(): Preference<Boolean> =
        prefs.getBoolean(PrefKeys.PUSH_TOKEN_CHANGED.name, false)


}

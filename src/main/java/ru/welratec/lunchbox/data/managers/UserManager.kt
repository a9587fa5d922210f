/*
 * Wraps PrefsManager entries for the user's token, name, push flag and card choice, and reads or
 * writes storage on every access.
 */
package ru.welratec.lunchbox.data.managers

import io.reactivex.Observable

import ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel

class UserManager(private val prefs: PrefsManager) {

    val pushTokenChangedObservable: Observable<Boolean> = prefs.pushTokenChanged().asObservable()
    /**
     * skip(1) drops the value emitted on subscribe, so only later token writes arrive.
     */
    val tokenObservable: Observable<String> = prefs.token().asObservable().skip(1)

    var token: String
        get() = prefs.token().get()
        set(value) = prefs.token().set(value)

    var name: String
        get() = prefs.userName().get()
        set(value) = prefs.userName().set(value)

    var pushTokenChanged: Boolean
        get() = prefs.pushTokenChanged().get()
        set(value) = prefs.pushTokenChanged().set(value)

    fun hasToken() = token.isNotEmpty()

    fun clearToken() {
        // After this call, hasToken returns false and tokenObservable emits the empty string.
        prefs.token().set("")
    }

    var selectedCardModel: PaymentMethodModel
        get() = prefs.selectCard().get()
        set(value) = prefs.selectCard().set(value)

    var cardPaymentMethodSelected: Boolean
        get() = prefs.cardPaymentMethodFlag().get()
        set(value) = prefs.cardPaymentMethodFlag().set(value)
}

/*
 * Runs the card payment step of an order: the view writes card fields and validation results into
 * LiveData, and makePayment turns those fields into a payment request. makePayment fetches the
 * restaurant's public id, builds a card cryptogram from the cleaned number, date and CVC, and
 * sends it to the server. The server's answer decides the next step: either the payment succeeds
 * at once, or a 3-D Secure screen is opened. For 3-D Secure, success and failure listeners are
 * registered under a per-instance key before the screen event is sent, and clearEvent later
 * unregisters the success listener.
 */
package ru.welratec.lunchbox.app.neworder.payment.card

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.UUID

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import ru.cloudpayments.sdk.cp_card.CPCard
import ru.welratec.lunchbox.app.neworder.container.OrderContainerView
import ru.welratec.lunchbox.app.neworder.payment.confirm.ThreeDsView
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.BasketInteractor
import ru.welratec.lunchbox.data.interactors.OrderInteractor
import ru.welratec.lunchbox.data.interactors.SummaryInfoInteractor
import ru.welratec.lunchbox.data.listeners.ThreeDsConfirmationFailureListener
import ru.welratec.lunchbox.data.listeners.ThreeDsConfirmationSuccessListener
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.models.classes.cards.CardCryptoPaymentModel
import ru.welratec.lunchbox.data.models.classes.cards.TransactionModel3ds
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.server.base.HttpResponseCode

class OrderPaymentCardVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val summaryInfoInteractor: SummaryInfoInteractor,
    private val orderInteractor: OrderInteractor,
    private val basketInteractor: BasketInteractor,
    private val prefsManager: PrefsManager,
    private val threeDsConfirmationSuccessListener: ThreeDsConfirmationSuccessListener,
    private val threeDsConfirmationFailureListener: ThreeDsConfirmationFailureListener
) : BaseViewModel() {

    val orderId = MutableLiveData<Int>()
    val orderPrice = MutableLiveData<Float>()
    val totalPriceData: MutableLiveData<Float> = MutableLiveData()

    val cardNumberField = MutableLiveData<String>()
    /**
     * Strips spaces, so a typed "1234 5678" is read as "12345678".
     */
    val cardNumber: LiveData<String> = Transformations.map(cardNumberField) { input ->
        input.replace(" ", "")
    }
    val cardDateField = MutableLiveData<String>()
    /**
     * Strips the slash, so a four-digit expiry typed with a separator becomes four bare digits.
     */
    val cardDate: LiveData<String> = Transformations.map(cardDateField) { input ->
        input.replace("/", "")
    }
    val cardCVCField = MutableLiveData<String>()
    /**
     * The CVC is exposed unchanged; it is the same LiveData as cardCVCField.
     */
    val cardCvc: LiveData<String> = cardCVCField
    val cardHolderNameField = MutableLiveData<String>()

    /**
     * Starts false from init and changes only when the stream passed to subscribeToValidation
     * emits.
     */
    val validFieldsFlag = MutableLiveData<Boolean>()

    val saveCardFlag = MutableLiveData<Boolean>()

    val validCardNumberFlag = MutableLiveData<Boolean>()
    val validCardExpFlag = MutableLiveData<Boolean>()
    val validCardCvcFlag = MutableLiveData<Boolean>()
    val validCardHolderFlag = MutableLiveData<Boolean>()

    /**
     * Random per instance, so listener registrations and the 3-D Secure screen event for this
     * ViewModel use a key that no other instance shares.
     */
    private val THREEDS_CONFIRM_CODE = UUID.randomUUID().toString()

    /**
     * The holder name is read with !! before the chain is built, so a null name throws on the
     * caller's thread. Nulls read later inside the chain, such as saveCardFlag, reach the
     * printStackTrace error handler instead. An invalid card gives an empty cryptogram, so the
     * chain ends without calling the server.
     */
    fun makePayment() {
        val cardHolderName = cardHolderNameField.value!!
        val restaurantId = prefsManager.selectedRestaurantId
        // Network and crypto work run on the io scheduler. checkCardPaymentType runs on the main
        // thread because it comes after observeOn.
        compositeDisposable.add(
            summaryInfoInteractor.getRestaurantPaymentInfo(restaurantId, this)
                .map { createCryptogram(it.publicId) ?: "" }
                // an empty cryptogram means the card data was rejected
                .filter { cardCryptogram -> cardCryptogram.isNotEmpty() }
                .flatMap { cardCryptogram -> payByCryptoOnServer(cardCryptogram, cardHolderName, saveCardFlag.value!!) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext { model -> checkCardPaymentType(model) }
                .subscribe({

                }, { error -> error.printStackTrace() })
        )
    }

    /**
     * Wraps the server payment call with a handler for HTTP 400 and exposes the result as a
     * Flowable that keeps only the latest item.
     */
    private fun payByCryptoOnServer(
        cardCryptogram: String,
        cardHolderName: String,
        saveCard: Boolean
    ): Flowable<CardCryptoPaymentModel> {
        return orderInteractor.payOrderByCrypto(
            orderId.value!!,
            cardCryptogram,
            cardHolderName,
            saveCard,
            BaseErrorHandler(
                HttpResponseCode.CODE_400 to { errorMapWithList, errorMap, errorList ->
                    Log.d(
                        OrderPaymentCardVM::class.java.name,
                        "payByCryptoOnServer: $errorMap"
                    )

                    // Only a 400 whose body has e.code equal to "400.6" plus a detail entry
                    // becomes a PaymentError event carrying that detail. Any other 400 body is
                    // only logged.
                    if (errorMap.containsKey("e.code")
                        && errorMap["e.code"].equals("400.6") && errorMap.containsKey("detail")
                    ) {
                        coordinatorRouter.sendEvent(
                            OrderContainerView.Events.PaymentError(
                                orderId.value!!,
                                errorMap["detail"]!!
                            )
                        )
                    }
                    // The handler returns true for every 400 response, whichever branch ran.
                    true
                }
            )
        )
            .toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * Mirrors the overall form validity into validFieldsFlag. Errors are printed and end that
     * subscription.
     */
    fun subscribeToValidation(validationObservable: Flowable<Boolean>) {
        compositeDisposable.add(
            validationObservable
                .doOnNext { isValid ->
                    validFieldsFlag.update(isValid)
                }
                .subscribe({

                }, { error -> error.printStackTrace() })
        )
    }

    /**
     * postValue is used here and in the three per-field methods below, so the validation streams
     * may emit from any thread.
     */
    fun subscribeToCardNumberValidation(validationObservable: Flowable<Boolean>) {
        compositeDisposable.add(
            validationObservable
                .subscribe({ validCardNumberFlag.postValue(it) },
                    { error -> error.printStackTrace() })
        )
    }

    fun subscribeToCardExpValidation(validationObservable: Flowable<Boolean>) {
        compositeDisposable.add(
            validationObservable
                .subscribe({ validCardExpFlag.postValue(it) },
                    { error -> error.printStackTrace() })
        )
    }

    fun subscribeToCardCvcValidation(validationObservable: Flowable<Boolean>) {
        compositeDisposable.add(
            validationObservable
                .subscribe({ validCardCvcFlag.postValue(it) },
                    { error -> error.printStackTrace() })
        )
    }

    fun subscribeToCardHolderValidation(validationObservable: Flowable<Boolean>) {
        compositeDisposable.add(
            validationObservable
                .subscribe({ validCardHolderFlag.postValue(it) },
                    { error -> error.printStackTrace() })
        )
    }

    /**
     * A null secured flag throws here, and the exception reaches makePayment's error handler.
     */
    private fun checkCardPaymentType(cardCryptoPaymentModel: CardCryptoPaymentModel) {

        if (cardCryptoPaymentModel.secured!!) {
            show3DsScreen(cardCryptoPaymentModel)
        } else {
            onSuccessPayment()
        }
    }

    private fun show3DsScreen(cardCryptoPaymentModel: CardCryptoPaymentModel) {
        // All four 3-D Secure fields must be present; any null throws before the listeners are
        // registered.
        val model3ds = TransactionModel3ds(
            cardCryptoPaymentModel.cpTransactionId!!,
            cardCryptoPaymentModel.secureKey!!,
            cardCryptoPaymentModel.secureUrl!!,
            cardCryptoPaymentModel.termUrl!!
        )
        // Registered before the screen event is sent, so a result delivered for this key finds a
        // handler.
        threeDsConfirmationSuccessListener.addListener(THREEDS_CONFIRM_CODE) {
            onSuccessPayment()
        }
        // On failure, the transaction status is fetched by the transaction id from the failure
        // callback. PaymentError carries the server's error text, or an empty string when it has
        // none.
        threeDsConfirmationFailureListener.addListener(THREEDS_CONFIRM_CODE) {
            compositeDisposable.add(
                orderInteractor.getTransactionStatusFromServer(it.transactionId, this)
                    .doOnNext { resp ->
                        coordinatorRouter.sendEvent(OrderContainerView.Events.PaymentError(
                            orderId.value!!,
                            resp.error ?: ""
                        ))
                    }
                    .subscribe({

                    }, { error -> error.printStackTrace() })
            )
        }
        // The 3-D Secure screen receives the same key, which it can use to report back to the
        // listeners above.
        coordinatorRouter.sendEvent(RootEvents.Open3DSScreen(THREEDS_CONFIRM_CODE, model3ds))
    }

    /**
     * Reached both directly for unsecured payments and from the 3-D Secure success listener.
     * orderId must still be set when clearing finishes.
     */
    private fun onSuccessPayment() {
        // The basket is cleared first; PaymentSuccess is sent once clearing finishes, even if it fails.
        compositeDisposable
            .add(
                basketInteractor.clearBasket()
                .onErrorReturn { it.printStackTrace(); false }
                .doOnSuccess {
                    coordinatorRouter.sendEvent(
                        OrderContainerView.Events.PaymentSuccess(
                            orderId.value!!
                        )
                    )
                }
                .subscribe()
            )
    }


    /**
     * Returns null when the number or expiry fails the CPCard checks, when the CVC length is not
     * 3, or when encryption throws. makePayment maps that null to "" and filters it out. The
     * cleaned values come from the mapped LiveData, which compute their values only while they are
     * observed.
     */
    private fun createCryptogram(
        publicId: String
    ): String? {
        val number = cardNumber.value!!
        val date = cardDate.value!!
        val cvc = cardCvc.value!!

        if (!CPCard.isValidNumber(number)) return null
        if (!CPCard.isValidExpDate(date)) return null
        // A four-character code, for example, returns null here.
        if (cvc.length != 3) return null

        val card = CPCard(
            number,
            date,
            cvc
        )

        // Each listed exception is printed before returning null. Any other Throwable, caught
        // last, returns null silently.
        return try {
            card.cardCryptogram(publicId)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            null
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
            null
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            null
        } catch (e: BadPaddingException) {
            e.printStackTrace()
            null
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
            null
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
            null
        } catch (e: StringIndexOutOfBoundsException) {
            e.printStackTrace()
            null
        } catch (e: Throwable) {
            null
        }
    }


    /**
     * Gives saveCardFlag a value so the !! read in makePayment succeeds by default, and keeps the
     * form invalid until a validation stream emits.
     */
    init {
        saveCardFlag.update(false)
        validFieldsFlag.postValue(false)
    }

    /**
     * Navigation is delegated to the root coordinator; this ViewModel holds no back-stack state.
     */
    fun backButton() {
        coordinatorRouter.sendEvent(RootEvents.Back)
    }

    fun onPrepared() {

    }

    private fun checkPaymentStatus(confirmationSuccessModel: ThreeDsView.ThreeDsConfirmationSuccessResultModel) {
    }

    /**
     * Unregisters the success listener under this instance's key.
     */
    override fun clearEvent() {
        super.clearEvent()
        threeDsConfirmationSuccessListener.removeListener(THREEDS_CONFIRM_CODE)
        Log.d(OrderPaymentCardVM::class.java.name, "clearEvent: ")
    }
}

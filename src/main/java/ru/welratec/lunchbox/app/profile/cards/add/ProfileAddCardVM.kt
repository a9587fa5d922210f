/*
 * View model for the add-card screen. It keeps the card form as LiveData and takes validation
 * results from Flowables that the view passes to the subscribeTo* methods. On addCard it fetches
 * the selected restaurant's payment publicId and builds a CloudPayments cryptogram from the
 * normalized card fields. It then sends that cryptogram with the holder name to the server. The
 * server's secured flag decides between finishing at once and opening a 3DS screen, whose
 * callbacks are registered on shared listeners under this instance's UUID key. Every subscription
 * is added to compositeDisposable.
 */
package ru.welratec.lunchbox.app.profile.cards.add

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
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
import ru.welratec.lunchbox.app.profile.container.ProfileContainerView
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.SummaryInfoInteractor
import ru.welratec.lunchbox.data.interactors.UserCardsInteractor
import ru.welratec.lunchbox.data.interactors.UserInteractor
import ru.welratec.lunchbox.data.listeners.ThreeDsConfirmationFailureListener
import ru.welratec.lunchbox.data.listeners.ThreeDsConfirmationSuccessListener
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.UserManager
import ru.welratec.lunchbox.data.models.classes.cards.CardCryptoPaymentModel
import ru.welratec.lunchbox.data.models.classes.cards.TransactionModel3ds
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.server.base.HttpResponseCode
import ru.welratec.lunchbox.server.response.order.payment.TransactionStatusResp

/**
 * Модель представления экрана добавления банковской карты
 */
class ProfileAddCardVM(
        private val coordinatorRouter: CoordinatorRouter,
        private val summaryInfoInteractor: SummaryInfoInteractor,
        private val userManager: UserManager,
        private val userInteractor: UserInteractor,
        private val prefsManager: PrefsManager,
        private val userCardsInteractor: UserCardsInteractor,
        private val threeDsConfirmationSuccessListener: ThreeDsConfirmationSuccessListener,
        private val threeDsConfirmationFailureListener: ThreeDsConfirmationFailureListener

) : BaseViewModel() {

    val cardNumberField = MutableLiveData<String>()          // Номер карты
    /**
     * Digits without spaces, for example "4242 4242 4242 4242" becomes "4242424242424242". A
     * Transformations.map result only follows its source while it has an active observer, and
     * createCryptogram reads its value directly.
     */
    val cardNumber: LiveData<String> = Transformations.map(cardNumberField) { number -> number.replace(" ", "") }
    val cardDateField = MutableLiveData<String>()            // Дата истечения карты
    /**
     * Drops the slash from the expiry, so a value typed as MM/YY becomes MMYY, the form passed to
     * CPCard.
     */
    val cardDate: LiveData<String> = Transformations.map(cardDateField) { date -> date.replace("/", "") }
    val cardCVCField = MutableLiveData<String>()             // CVC код карты
    /**
     * The same LiveData as cardCVCField, exposed without any transformation.
     */
    val cardCvc: LiveData<String> = cardCVCField
    val cardHolderNameField = MutableLiveData<String>()      // Имя держателя карты
    /**
     * Starts as false through init and is then driven by subscribeToValidation.
     */
    val validFieldsFlag = MutableLiveData<Boolean>()         // Флаг валидности данных
    val validCardNumberFlag = MutableLiveData<Boolean>()
    val validCardExpFlag = MutableLiveData<Boolean>()
    val validCardCvcFlag = MutableLiveData<Boolean>()
    val validCardHolderFlag = MutableLiveData<Boolean>()
    /**
     * Receives the server's "detail" text for a 400 response with code "400.6".
     */
    val allertDialog = MutableLiveData<String>()
    val dialogTransactionError = MutableLiveData<TransactionStatusResp>()

    /**
     * Random per view model instance. It keys both 3DS listeners and is passed to the 3DS screen,
     * so that screen's callbacks reach this instance only.
     */
    private val THREEDS_CONFIRM_CODE: String = UUID.randomUUID().toString()

    init {
        validFieldsFlag.postValue(false)
    }

    /**
     * Добавить банковскую карту пользователю
     */
    fun addCard() {
        // A null holder name makes addCard do nothing.
        cardHolderNameField.value?.let { cardHolder ->
            val restauranrId = prefsManager.selectedRestaurantId

            // Runs on io and delivers on the main thread. A null cryptogram becomes "" and the
            // filter drops it, so invalid card data ends the chain without a server call. Errors
            // are only printed.
            compositeDisposable.add(
                    summaryInfoInteractor
                            .getRestaurantPaymentInfo(restauranrId, this)
                            .map { createCryptogram(it.publicId) ?: "" }
                            .filter { it.isNotEmpty() }
                            .flatMap { saveCardOnServer(it, cardHolder) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ checkCardAppendStatus(it) },
                                    { it.printStackTrace() }))

        }
    }

    /**
     * Сохранить данные банковской карты на сервере
     *
     * @param cardCryptogram зашифрованная строка с данными карты
     * @param cardHolderName имя держателя карты
     * @return Модель ответа от сервера
     */
    private fun saveCardOnServer(cardCryptogram: String, cardHolderName: String): Flowable<CardCryptoPaymentModel> {
        // Error handling for code 400: the lambda returns true only when "e.code" equals "400.6",
        // after posting "detail" to allertDialog. For any other 400 code it returns false.
        return userCardsInteractor
                .appendProfileCard(cardCryptogram, cardHolderName, BaseErrorHandler(
                        Pair(HttpResponseCode.CODE_400) { errorMapWithList, errorMap, errorList ->
                            if (errorMap.getValue("e.code").equals("400.6")) {
                                allertDialog.postValue(errorMap.getValue("detail"))
                                Log.d("ERROR HERE", errorMap.toString())
                                true
                            } else {
                                false
                            }
                        }
                ))
    }

    /**
     * Проверить статус добавления банковской карты
     * После добавления карты сервер вернет флаг [CardCryptoPaymentModel.getSecured]
     * Если флаг true, значит необходимо дополнительно верифицировать карту через 3DS.
     * Если флаг false, карта добавлена успешно
     *
     * @param cardCryptoPaymentModel модель ответа от сервера
     */
    private fun checkCardAppendStatus(cardCryptoPaymentModel: CardCryptoPaymentModel) {
        // secured must be non-null here, or the !! throws inside onNext.
        if (cardCryptoPaymentModel.secured!!)
            show3DsScreen(cardCryptoPaymentModel)
        else
            coordinatorRouter.sendEvent(ProfileContainerView.Events.CardAdded)
    }

    /**
     * Показать дополнительный экран валидации банковской карты через платежный шлюз 3DS.
     *
     * @param cardCryptoPaymentModel модель ответа от сервера
     */
    private fun show3DsScreen(cardCryptoPaymentModel: CardCryptoPaymentModel) {
        // When secured is true, the transaction id, key, secure URL and term URL must all be
        // present, or a !! throws.
        val model3ds = TransactionModel3ds(
                cardCryptoPaymentModel.cpTransactionId!!,
                cardCryptoPaymentModel.secureKey!!,
                cardCryptoPaymentModel.secureUrl!!,
                cardCryptoPaymentModel.termUrl!!)

        // A successful 3DS confirmation finishes the flow the same way as an unsecured card.
        threeDsConfirmationSuccessListener.addListener(THREEDS_CONFIRM_CODE) {
            coordinatorRouter.sendEvent(ProfileContainerView.Events.CardAdded)
        }

        // On failure, the view model asks the server for the callback's transaction status. For
        // each result it first sends Back, and only after that posts the status to
        // dialogTransactionError, provided status is false.
        threeDsConfirmationFailureListener.addListener(THREEDS_CONFIRM_CODE) {
            compositeDisposable.add(
                    userCardsInteractor
                            .getTransactionStatusFromServer(it.transactionId, this)
                            .doOnNext { coordinatorRouter.sendEvent(RootEvents.Back) }
                            .doOnNext { if (!it.status!!) dialogTransactionError.postValue(it) }
                            .subscribe(
                                    { },
                                    { it.printStackTrace() }
                            ))
        }

        // Both listeners are registered before the screen opens, so they are already in place
        // under the key when the screen's result arrives.
        coordinatorRouter.sendEvent(RootEvents.Open3DSScreen(
                THREEDS_CONFIRM_CODE,
                model3ds))
    }

    /**
     * Подписка на проверку переданного данных
     *
     * @param validationObservable поток с результатом валидации
     */

    fun subscribeToValidation(validationObservable: Flowable<Boolean>) {
        // Drives the overall form validity flag through update.
        compositeDisposable.add(
                validationObservable
                        .doOnNext { validFieldsFlag.update(it) }
                        .subscribe(
                                { },
                                { it.printStackTrace() }
                        ))
    }

    /**
     * postValue delivers each emission to the main thread whatever thread the Flowable emits on.
     * The other three per-field subscriptions work the same way.
     */
    fun subscribeToCardNumberValidation(validationObservable: Flowable<Boolean>) {
        compositeDisposable.add(
                validationObservable
                        .subscribe(
                                { validCardNumberFlag.postValue(it) },
                                { it.printStackTrace() }
                        ))
    }

    fun subscribeToCardExpValidation(validationObservable: Flowable<Boolean>){
        compositeDisposable.add(
                validationObservable
                        .subscribe(
                                { validCardExpFlag.postValue(it) },
                                { it.printStackTrace() }
                        ))
    }

    fun subscribeToCardCvcValidation(validationObservable: Flowable<Boolean>) {
        compositeDisposable.add(
                validationObservable
                        .subscribe(
                                { validCardCvcFlag.postValue(it) },
                                { it.printStackTrace() }
                        ))

    }

    fun subscribeToCardHolderValidation(validationObservable: Flowable<Boolean>){
        compositeDisposable.add(
                validationObservable
                        .subscribe(
                                { validCardHolderFlag.postValue(it) },
                                { it.printStackTrace() }
                        ))
    }


    /**
     * Создать шифрованную строку с данными о карте
     *
     * @param publicId публичный идентификатор заведения в платежном шлюзе
     * @return шифрованная строка с данными о карте
     */
    private fun createCryptogram(publicId: String): String? {
        // All three values must be non-null. That requires the mapped LiveData to have been
        // observed after the fields were filled.
        val cardNum = this.cardNumber.value!!
        val cardDateVal = this.cardDate.value!!
        val cardCVC = this.cardCvc.value!!

        // CPCard's own checks reject a bad number or expiry with null instead of an exception.
        if (!CPCard.isValidNumber(cardNum)) {
            return null
        }

        if (!CPCard.isValidExpDate(cardDateVal)) {
            return null
        }

        // Only a CVC of exactly three characters passes, so "1234" returns null.
        if (cardCVC.length != 3) {
            return null
        }

        val card = CPCard(cardNum, cardDateVal, cardCVC)
        // Every exception, including the untyped Throwable catch, falls through to null. addCard
        // then filters that null out as an empty string.
        try {
            return card.cardCryptogram(publicId)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: StringIndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: Throwable) {
        }
        return null
    }

    /**
     * Removes only the success listener registered under this instance's key.
     */
    override fun clearEvent() {
        super.clearEvent()
        threeDsConfirmationSuccessListener.removeListener(THREEDS_CONFIRM_CODE)
    }

    /**
     * Sends the same Back event that the 3DS failure path uses.
     */
    fun backButton() {
        coordinatorRouter.sendEvent(RootEvents.Back)
    }
}

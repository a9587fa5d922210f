/*
 * Wraps the server's card endpoints in Rx streams for the user profile: adding a card by
 * cryptogram, listing cards, reading a transaction's status, deleting a card and making one
 * primary. Read calls turn responses into RequestResult, pass an Error result to the caller's
 * handler, then stop at the first non-success before mapping success data into app models. Two
 * publish subjects let other components hear about payment methods and deletions; they deliver
 * only to observers subscribed at the moment a value is emitted.
 */
package ru.welratec.lunchbox.data.interactors

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.UserManager
import ru.welratec.lunchbox.data.mappers.interfaces.ICardCryptoPaymentMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IProfileCardMapper
import ru.welratec.lunchbox.data.models.classes.cards.CardCryptoPaymentModel
import ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel
import ru.welratec.lunchbox.data.models.classes.profile.cards.ProfileCardItem
import ru.welratec.lunchbox.ext.retryOnError
import ru.welratec.lunchbox.ext.retrofitResponseToResult
import ru.welratec.lunchbox.server.ApiLunchBox
import ru.welratec.lunchbox.server.base.RequestErrorHandler
import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.server.request.profile.cards.CardAppendReq
import ru.welratec.lunchbox.server.request.profile.cards.CardMakePrimeReq
import ru.welratec.lunchbox.server.response.cards.CardCryptoPaymentResp
import ru.welratec.lunchbox.server.response.order.payment.TransactionStatusResp
import ru.welratec.lunchbox.server.response.profile.cards.ProfileCardItemResp

class UserCardsInteractor(private val api: ApiLunchBox,
                          private val prefsManager: PrefsManager,
                          private val userManager: UserManager,
                          private val profileCardMapper: IProfileCardMapper,
                          private val cardCryptoPaymentModelMapper: ICardCryptoPaymentMapper) {

    /**
     * Broadcast channel for payment method models; as a PublishSubject it replays nothing to late
     * subscribers.
     */
    val paymentMethodSubject = PublishSubject.create<PaymentMethodModel>()

    /**
     * Receives true whenever a deleteProfileCard call completes.
     */
    val cardDeletedSubject = PublishSubject.create<Boolean>()

    /**
     * The request carries prefsManager.selectedRestaurantId as read at call time. An Error result
     * reaches errorHandler in doOnNext before takeWhile ends the stream, so subscribers see a
     * plain completion with no items rather than onError.
     */
    fun appendProfileCard(cardCryptogram: String, cardHolderName: String, errorHandler: RequestErrorHandler): Flowable<CardCryptoPaymentModel> {
        return api.appendProfileCard(
                CardAppendReq(
                        cardCryptogram,
                        cardHolderName,
                        prefsManager.selectedRestaurantId
                )
        ).retryOnError()
                .retrofitResponseToResult()
                .doOnNext { result -> if (result is RequestResult.Error) errorHandler.processError(result) }
                .takeWhile { it is RequestResult.Success }
                .map { (it as RequestResult.Success<CardCryptoPaymentResp>).data }
                .map { cardCryptoPaymentModelMapper.mapFrom(it) }
    }

    /**
     * Takes no error handler, so a failed result only completes the stream empty; each response
     * item is mapped on its own, and an empty list maps to an empty list.
     */
    fun getProfileCards(): Observable<List<ProfileCardItem>> {
        return api.getProfileCards()
                .retryOnError()
                .retrofitResponseToResult<List<ProfileCardItemResp>>()
                .takeWhile { it is RequestResult.Success }
                .map { (it as RequestResult.Success<List<ProfileCardItemResp>>).data }
                .map { dataResp ->
                    dataResp.map { profileCardMapper.mapFrom(it) }
                }
    }

    /**
     * When errorHandler is null, an Error result is dropped and the stream just completes without
     * a value.
     */
    fun getTransactionStatusFromServer(transactionId: String, errorHandler: RequestErrorHandler?): Observable<TransactionStatusResp> {
        return api
                .getTransactionStatusById(transactionId)
                .retryOnError()
                .retrofitResponseToResult<TransactionStatusResp>()
                .doOnNext { result -> if (result is RequestResult.Error) errorHandler?.processError(result) }
                .takeWhile { it is RequestResult.Success }
                .map { (it as RequestResult.Success<TransactionStatusResp>).data }
    }

    /**
     * doOnComplete runs only on successful completion, so cardDeletedSubject is not notified when
     * the delete fails.
     */
    fun deleteProfileCard(cardId: Int): Completable {
        return api.deleteProfileCard(cardId)
                .doOnComplete { cardDeletedSubject.onNext(true) }
                .retryOnError()
    }

    /**
     * The path id is taken from the request object itself, so the URL and body always name the
     * same card.
     */
    fun makePrimaryCard(makePrimeReq: CardMakePrimeReq): Completable {
        return api.makePrimaryCard(makePrimeReq.cardId, makePrimeReq)
                .retryOnError()
    }

}

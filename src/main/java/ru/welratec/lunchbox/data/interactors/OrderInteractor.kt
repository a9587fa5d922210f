/*
 * Connects the ordering screens to the server API and to the managers that hold ordering state.
 * That state covers the chosen payment method, saved cards, order creation and payment, reviews,
 * transaction status and the order time. Most network methods use the same chain: retryOnError,
 * retrofitResponseToResult, then an optional RequestErrorHandler that is told about Error results.
 * After that, takeWhile ends the stream at the first non-Success, and the payload is cast and
 * passed through a mapper. The payment method lives in OrderManager, the restaurant id in
 * PrefsManager and the basket id in BasketManager, and this class reads them when it builds
 * requests.
 */
package ru.welratec.lunchbox.data.interactors

import android.util.Log
import com.f2prateek.rx.preferences2.Preference
import com.google.android.gms.wallet.PaymentData
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import ru.welratec.datatimewheelpickerlibrary.models.DeliveryDatePickerData
import ru.welratec.lunchbox.data.managers.BasketManager
import ru.welratec.lunchbox.data.managers.OrderManager
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.UserManager
import ru.welratec.lunchbox.data.mappers.interfaces.ICardCryptoPaymentMapper
import ru.welratec.lunchbox.data.mappers.interfaces.ICardTokenPaymentMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IOrderModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IOrderRatingModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IProfileCardMapper
import ru.welratec.lunchbox.data.mappers.interfaces.ReviewOptionModelMapper
import ru.welratec.lunchbox.data.models.classes.ReviewOptionModel
import ru.welratec.lunchbox.data.models.classes.cards.CardCryptoPaymentModel
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.CardTokenPaymentModel
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel
import ru.welratec.lunchbox.data.models.classes.order.timepicker.OrderTimeModel
import ru.welratec.lunchbox.data.models.classes.profile.cards.ProfileCardItem
import ru.welratec.lunchbox.data.models.enums.OrderStatus
import ru.welratec.lunchbox.data.models.enums.PaymentMethodChooserEnum
import ru.welratec.lunchbox.ext.retrofitResponseToResult
import ru.welratec.lunchbox.ext.retryOnError
import ru.welratec.lunchbox.server.ApiLunchBox
import ru.welratec.lunchbox.server.base.RequestErrorHandler
import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.server.enums.OrderStatusRespEnum
import ru.welratec.lunchbox.server.request.order.OrderCreateReq
import ru.welratec.lunchbox.server.request.order.OrderServingEnum
import ru.welratec.lunchbox.server.request.order.payment.OrderCryptoPaymentReq
import ru.welratec.lunchbox.server.request.order.payment.OrderTokenPaymentReq
import ru.welratec.lunchbox.server.response.ReviewOptionResp
import ru.welratec.lunchbox.server.response.cards.CardCryptoPaymentResp
import ru.welratec.lunchbox.server.response.cards.CardTokenPaymentResp
import ru.welratec.lunchbox.server.response.order.OrderResp
import ru.welratec.lunchbox.server.response.order.payment.TransactionStatusResp
import ru.welratec.lunchbox.server.response.order.rating.OrderRatingModel
import ru.welratec.lunchbox.server.response.order.rating.OrderRatingReq
import ru.welratec.lunchbox.server.response.order.rating.OrderRatingResp
import ru.welratec.lunchbox.server.response.pagination.PaginationResp
import ru.welratec.lunchbox.server.response.profile.cards.ProfileCardItemResp

/**
 * All collaborators come in through the constructor. The only state the class creates itself is
 * the googlePayResult subject.
 */
class OrderInteractor(private val api: ApiLunchBox,
                      private val prefsManager: PrefsManager,
                      private val userManager: UserManager,
                      private val orderManager: OrderManager,
                      private val basketManager: BasketManager,
                      private val profileCardMapper: IProfileCardMapper,
                      private val orderModelMapper: IOrderModelMapper,
                      private val cardCryptoPaymentModelMapper: ICardCryptoPaymentMapper,
                      private val cardTokenPaymentModelMapper: ICardTokenPaymentMapper,
                      private val orderRatingModelMapper: IOrderRatingModelMapper,
                      private val reviewOptionModelMapper: ReviewOptionModelMapper) {

    /**
     * Returns the stored Preference object itself rather than its value, so callers can read it,
     * set it or observe it through the rx-preferences API.
     */
    fun getPaymentMethodModel(): Preference<PaymentMethodModel> {
        return prefsManager.paymentMethodModel()
    }

    /**
     * Only ADD_CARD and CARD change anything in orderManager. Any other enum value is logged and
     * then ignored. cardId and lastFour matter only for CARD.
     */
    fun changePaymentMethod(paymentMethodEnum: PaymentMethodChooserEnum, cardId: Int, lastFour: String) {
        Log.d(OrderInteractor::class.java.name, "changePaymentMethod: $paymentMethodEnum")
        when (paymentMethodEnum) {
            PaymentMethodChooserEnum.ADD_CARD -> orderManager.changePaymentToAddCard()
            PaymentMethodChooserEnum.CARD -> orderManager.changePaymentToCard(cardId, lastFour)
            else -> {
            }
        }

    }

    /**
     * A synchronous read with no server check, so it can name a card that no longer exists.
     * getCurrentValidatedPaymentMethod does that check.
     */
    fun getCurrentPaymentMethod(): PaymentMethodModel {
        return orderManager.currentPaymentMethod
    }


    fun changeToAddCardPaymentMethod() {
        orderManager.changePaymentToAddCard()
    }

    fun changePaymentToCard(cardId: Int, lastFour: String) {
        orderManager.changePaymentToCard(cardId, lastFour)
    }

    /**
     * An Error result reaches errorHandler, and then takeWhile completes the stream without
     * emitting anything. Subscribers therefore see an empty completion, not onError. The list
     * casts are unchecked because of type erasure.
     */
    fun getReviewOptions(errorHandler: RequestErrorHandler?): Observable<List<ReviewOptionModel>> {
        return api.getReviewOptions()
                .retryOnError()
                .retrofitResponseToResult()
                .doOnNext { result ->
                    if (result is RequestResult.Error) errorHandler?.processError(result)
                }
                .takeWhile { it is RequestResult.Success<*> }
                .map { it as RequestResult.Success<*> }
                .map(RequestResult.Success<*>::data)
                .map { it as List<*> }
                .map { it as List<ReviewOptionResp> }
                .map { listResp -> listResp.map(reviewOptionModelMapper::mapFrom) }
    }

    /**
     * The value emitted by just is not used. The flatMap lambda reads
     * orderManager.currentPaymentMethod again when that item arrives, which happens on
     * subscription, and validates that result.
     */
    fun getCurrentValidatedPaymentMethod(errorHandler: RequestErrorHandler?): Observable<PaymentMethodModel> {
        return Observable.just(getCurrentPaymentMethod())
                .flatMap { paymentMethodModel ->
                    checkCardPaymentMethodIsAvailable(orderManager.currentPaymentMethod, errorHandler)
                }
    }

    /**
     * A CARD method costs a profile-card request, while any other method is passed straight
     * through with no network call. If the card request fails, the stream completes without
     * emitting, so no method reaches the subscriber.
     */
    fun checkCardPaymentMethodIsAvailable(paymentMethod: PaymentMethodModel, errorHandler: RequestErrorHandler?): Observable<PaymentMethodModel> {
        return if (paymentMethod.paymentMethodChooserEnum == PaymentMethodChooserEnum.CARD) {
            getProfileCards(errorHandler)
                    .map {
                        // The stored method is kept only if some returned card has the same id.
                        // For example, stored cardId 7 with server cards 3 and 5 falls through to
                        // the ADD_CARD replacement.
                        if (it.firstOrNull { profileCardItem: ProfileCardItem -> profileCardItem.id == paymentMethod.cardId } != null) {
                            return@map paymentMethod
                        } else {
                            return@map PaymentMethodModel(PaymentMethodChooserEnum.ADD_CARD, -1)
                        }
                    }
                    .doOnNext {
                        // This branch only ever holds CARD methods, so ADD_CARD can appear here
                        // only after the fallback above. The call keeps orderManager in line with
                        // what was emitted, so later getCurrentPaymentMethod reads agree with it.
                        if (it.paymentMethodChooserEnum == PaymentMethodChooserEnum.ADD_CARD) {
                            orderManager.changePaymentToAddCard()
                        }
                    }
        } else {
            Observable.just(paymentMethod)
        }
    }

    /**
     * Forwards orderManager's stream of payment-method changes, including those made by the change
     * methods and by the validation fallback.
     */
    fun subscribeToPaymentMethod(): Observable<PaymentMethodModel> {
        return orderManager.observeCurrentPaymentMethod()
    }

    /**
     * Uses the shared chain: an Error result goes to errorHandler and the stream completes empty.
     * On success each ProfileCardItemResp is mapped to a ProfileCardItem.
     */
    fun getProfileCards(errorHandler: RequestErrorHandler?): Observable<List<ProfileCardItem>> {
        return api.getProfileCards()
                .retryOnError()
                .retrofitResponseToResult()
                .doOnNext { result ->
                    if (result is RequestResult.Error) errorHandler?.processError(result)
                }
                .takeWhile { it is RequestResult.Success<*> }
                .map { it as RequestResult.Success<*> }
                .map(RequestResult.Success<*>::data)
                .map { it as List<*> }
                .map { it as List<ProfileCardItemResp> }
                .map { listResp -> listResp.map(profileCardMapper::mapFrom) }
    }

    /**
     * This is a separate query: createOrder itself does not check that a basket id exists.
     */
    fun checkHasBasket(): Boolean {
        return basketManager.hasBasketId()
    }

    /**
     * The request is assembled from shared state at call time: the selected restaurant from prefs,
     * the order time from orderManager and the basket id. updateOrderTime and the basket must
     * therefore be set before this call.
     */
    fun createOrder(spendPoints: Boolean, servingType: OrderServingEnum, orderViaBox: Boolean, terminalPaymentUsed: Boolean, errorHandler: RequestErrorHandler?): Observable<OrderItemModel> {
        Log.d(OrderInteractor::class.java.name, "createOrder: ")
        val orderCreateReq = OrderCreateReq(prefsManager.selectedRestaurantId,
                orderManager.orderTimeModel.orderTime,
                basketManager.getBasketId(),
                spendPoints,
                servingType,
                orderViaBox,
                terminalPaymentUsed)
        // On success the single OrderResp is mapped to an OrderItemModel. On Error the handler is
        // told and the stream completes empty.
        return api.createOrder(orderCreateReq)
                .retryOnError()
                .retrofitResponseToResult()
                .doOnNext { result ->
                    if (result is RequestResult.Error) errorHandler?.processError(result)
                }
                .takeWhile { it is RequestResult.Success<*> }
                .map { it as RequestResult.Success<*> }
                .map(RequestResult.Success<*>::data)
                .map { it as OrderResp }
                .map(orderModelMapper::mapFrom)
    }

    /**
     * pageNumber, statusList and exceptStatusList go to the API unchanged, including nulls.
     */
    fun getOrders(pageNumber: Int?, statusList: MutableList<Int>?,
                  exceptStatusList: MutableList<Int>?, errorHandler: RequestErrorHandler?): Flowable<PaginationResp<OrderItemModel>> {
        // the page size argument keeps the API's default
        return api.getOrders(pageNumber, statusList = statusList, exceptStatusList = exceptStatusList)
                .retryOnError()
                .retrofitResponseToResult()
                .doOnNext { result ->
                    if (result is RequestResult.Error) errorHandler?.processError(result)
                }
                .takeWhile { it is RequestResult.Success<*> }
                .map { it as RequestResult.Success<*> }
                .map(RequestResult.Success<*>::data)
                .map { it as PaginationResp<OrderResp> }
                .map {
                    // Only the results are remapped. nextPage and previousPage are copied from the
                    // server page so callers can keep paging.
                    PaginationResp(ArrayList(it.results.map(orderModelMapper::mapFrom)),
                            it.nextPage, it.previousPage)
                }
    }

    fun getPendingOrders(pageNumber: Int?,
                         errorHandler: RequestErrorHandler?): Flowable<PaginationResp<OrderItemModel>> {
        // These five status ids are sent as exceptions, so the server filters them out before the
        // page comes back.
        val exceptionList: MutableList<Int> = ArrayList(arrayListOf(OrderStatusRespEnum.NEW,
                OrderStatusRespEnum.FINISHED,
                OrderStatusRespEnum.PROCESSING,
                OrderStatusRespEnum.CANCELED,
                OrderStatusRespEnum.FAIL)
                .map(OrderStatusRespEnum::statusId))
        // No include list is sent, only the exception list.
        return getOrders(pageNumber, null, exceptionList, errorHandler)
                .map {
                    // The mapped status is checked again on the client, dropping any FINISHED
                    // item. A page can then hold fewer items than the server returned, while
                    // nextPage and previousPage still follow the server's pages.
                    PaginationResp(it.results.asSequence().filter { orderItemModel: OrderItemModel -> //remove finished order
                        orderItemModel.status != OrderStatus.FINISHED
                    }.toList(), it.nextPage, it.previousPage)
                }

    }

    /**
     * Pays an existing order with a card cryptogram string, the card holder name and the save-card
     * flag. The currently selected restaurant id is added to the request.
     */
    fun payOrderByCrypto(orderId: Int, crypto: String, cardHolder: String, saveCardFlag: Boolean,
                         errorHandler: RequestErrorHandler?): Observable<CardCryptoPaymentModel> {
        val orderCryptoPaymentReq = OrderCryptoPaymentReq(crypto, cardHolder, saveCardFlag, prefsManager.selectedRestaurantId)
        return api.payOrderByCryptogram(orderId, orderCryptoPaymentReq)
                .retryOnError()
                .retrofitResponseToResult()
                .doOnNext { result ->
                    if (result is RequestResult.Error) errorHandler?.processError(result)
                }
                .takeWhile { it is RequestResult.Success<*> }
                .map { it as RequestResult.Success<*> }
                .map(RequestResult.Success<*>::data)
                .map { it as CardCryptoPaymentResp }
                .map(cardCryptoPaymentModelMapper::mapFrom)
    }

    /**
     * Pays with an already saved card, identified by cardId, along with the selected restaurant
     * id. The chain is the same as for cryptogram payment, but uses the token mapper.
     */
    fun payOrderByToken(orderId: Int, cardId: Int, errorHandler: RequestErrorHandler?): Observable<CardTokenPaymentModel> {
        val orderTokenPaymentReq = OrderTokenPaymentReq(cardId, prefsManager.selectedRestaurantId)
        return api.payOrderByToken(orderId, orderTokenPaymentReq)
                .retryOnError()
                .retrofitResponseToResult()
                .doOnNext { result ->
                    if (result is RequestResult.Error) errorHandler?.processError(result)
                }
                .takeWhile { it is RequestResult.Success<*> }
                .map { it as RequestResult.Success<*> }
                .map(RequestResult.Success<*>::data)
                .map { it as CardTokenPaymentResp }
                .map(cardTokenPaymentModelMapper::mapFrom)
    }

    /**
     * Converts the reviewable orders through orderRatingModelMapper. An empty server list becomes
     * an empty list, so subscribers still get one emission in that case.
     */
    fun getOrdersForReview(errorHandler: RequestErrorHandler?): Observable<List<OrderRatingModel>> {
        return api.getOrdersForReviews()
                .retryOnError()
                .retrofitResponseToResult()
                .doOnNext { result ->
                    if (result is RequestResult.Error) errorHandler?.processError(result)
                }
                .takeWhile { it is RequestResult.Success<*> }
                .map { it as RequestResult.Success<*> }
                .map(RequestResult.Success<*>::data)
                .map { it as List<OrderRatingResp> }
                .map { if (it.isNotEmpty()) it.map(orderRatingModelMapper::mapFrom) else listOf() }
    }

    /**
     * Builds an OrderRatingReq from orderRatingModel's fields, while the reviewId parameter is
     * passed to the API call separately.
     */
    fun rateOrderByReviewId(reviewId: Int, orderRatingModel: OrderRatingModel,
                            errorHandler: RequestErrorHandler?): Single<Boolean> {
        val orderRatingReq = OrderRatingReq()
        orderRatingReq.reviewId = orderRatingModel.reviewId
        orderRatingReq.orderId = orderRatingModel.orderId
        orderRatingReq.rating = orderRatingModel.rating
        orderRatingReq.text = orderRatingModel.text
        // Options are sent as a list of their ids. A null options list stays null.
        orderRatingReq.options = orderRatingModel.options?.map { it.id }
        return api.rateOrderByReviewId(reviewId, orderRatingReq)
                .retryOnError()
                .retrofitResponseToResult()
                .doOnSuccess { result ->
                    if (result is RequestResult.Error) errorHandler?.processError(result)
                }
                .map { it is RequestResult.Success<*> }
    }

    /**
     * Works like rateOrderByReviewId: Error results go to errorHandler and the Single emits false.
     * Success emits true.
     */
    fun deleteOrderReviewById(reviewId: Int, errorHandler: RequestErrorHandler?): Single<Boolean> {
        return api.deleteOrderReviewById(reviewId)
                .retryOnError()
                .retrofitResponseToResult()
                .doOnSuccess { result ->
                    if (result is RequestResult.Error) errorHandler?.processError(result)
                }
                .map { it is RequestResult.Success<*> }
    }


    /**
     * A PublishSubject delivers only the PaymentData emitted after a subscriber attaches. Nothing
     * in this class emits to it, so its values come from callers that call onNext on it.
     */
    val googlePayResult: PublishSubject<PaymentData> = PublishSubject.create()

    /**
     * Returns the raw TransactionStatusResp without a mapper. An Error goes to errorHandler and
     * the stream completes empty.
     */
    fun getTransactionStatusFromServer(transactionId: String, errorHandler: RequestErrorHandler?): Observable<TransactionStatusResp> {
        return api.getTransactionStatusById(transactionId)
                .retryOnError()
                .retrofitResponseToResult()
                .doOnNext { result ->
                    if (result is RequestResult.Error) errorHandler?.processError(result)
                }
                .takeWhile { it is RequestResult.Success<*> }
                .map { it as RequestResult.Success<*> }
                .map(RequestResult.Success<*>::data)
                .map { it as TransactionStatusResp }
    }

    /**
     * Delegates to orderManager, which builds the picker data from the currently selected
     * restaurant.
     */
    fun getDatePickerData(): DeliveryDatePickerData {
        return orderManager.getDatePickerDataFromCurrentRestaurant()
    }

    /**
     * Stores the time in orderManager. createOrder reads orderTimeModel.orderTime from there when
     * it builds a request.
     */
    fun updateOrderTime(orderTimeModel: OrderTimeModel) {
        orderManager.updateOrderTime(orderTimeModel)
    }

    fun observeOrderTime(): Flowable<OrderTimeModel> {
        // BUFFER keeps every time update a slow subscriber has not yet consumed, so none are
        // dropped.
        return orderManager.observeOrderTime().toFlowable(BackpressureStrategy.BUFFER)
    }

}

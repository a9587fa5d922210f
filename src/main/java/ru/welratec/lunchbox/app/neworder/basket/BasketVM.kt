/*
 * Drives the basket screen: it loads the basket from the server (or from a reorder), turns it into
 * a list of rows, and keeps that list, the pay button and the total in sync with the basket
 * interactor's local, server and stock streams. initBasket must be called first, because it
 * subscribes to those streams before the first load and decides whether saved cards and
 * payment-method changes are tracked. Checkout runs through makePayment, which creates the order
 * and then, depending on the chosen payment method, pays by saved card, hands off to a terminal,
 * or opens card entry. Each success path clears the basket before it sends its navigation event.
 * The displayed total is the server subtotal minus bonus points, capped by the server's bonus
 * percent and by the user's balance.
 */
package ru.welratec.lunchbox.app.neworder.basket

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.wallet.PaymentDataRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import ru.welratec.lunchbox.app.home.HomeView
import ru.welratec.lunchbox.app.neworder.container.OrderContainerView
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.BasketInteractor
import ru.welratec.lunchbox.data.interactors.CatalogInteractor
import ru.welratec.lunchbox.data.interactors.OrderInteractor
import ru.welratec.lunchbox.data.interactors.SummaryInfoInteractor
import ru.welratec.lunchbox.data.interactors.UserCardsInteractor
import ru.welratec.lunchbox.data.interactors.UserInteractor
import ru.welratec.lunchbox.data.listeners.ResultHelper
import ru.welratec.lunchbox.data.listeners.ThreeDsConfirmationFailureListener
import ru.welratec.lunchbox.data.listeners.ThreeDsConfirmationSuccessListener
import ru.welratec.lunchbox.data.managers.BasketManager
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.UserManager
import ru.welratec.lunchbox.data.models.classes.BasketInfo
import ru.welratec.lunchbox.data.models.classes.CategoryModel
import ru.welratec.lunchbox.data.models.classes.basket.BasketModel
import ru.welratec.lunchbox.data.models.classes.basket.BasketScreenModel
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketPaymentMethodViewModel
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketPointsInfoViewModel
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketProductItemModel
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketProductItemViewModel
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketRecommendedProductsViewModel
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketServingChoiceViewModel
import ru.welratec.lunchbox.data.models.classes.cards.CardCryptoPaymentModel
import ru.welratec.lunchbox.data.models.classes.cards.TransactionModel3ds
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.CardTokenPaymentModel
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsCardItemViewModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductMenuItemViewModel
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel
import ru.welratec.lunchbox.data.models.classes.profile.ProfileModel
import ru.welratec.lunchbox.data.models.enums.OrderStatus
import ru.welratec.lunchbox.data.models.enums.PaymentMethodChooserEnum
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.data.models.intefaces.IProductVM
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.server.base.HttpResponseCode
import ru.welratec.lunchbox.server.base.RequestErrorHandler
import ru.welratec.lunchbox.server.request.order.OrderServingEnum
import ru.welratec.lunchbox.util.livedata.LiveEvent

class BasketVM(
    val coordinatorRouter: CoordinatorRouter,
    private val param: BasketView.Param,
    private val catalogInteractor: CatalogInteractor,
    private val prefsManager: PrefsManager,
    private val basketInteractor: BasketInteractor,
    private val cardsInteractor: UserCardsInteractor,
    private val userInteractor: UserInteractor,
    private val basketManager: BasketManager,
    private val summaryInfoInteractor: SummaryInfoInteractor,
    private val orderInteractor: OrderInteractor,
    private val userManager: UserManager,
    private val resultHelper: ResultHelper,
    private val threeDsConfirmationSuccessListener: ThreeDsConfirmationSuccessListener,
    private val threeDsConfirmationFailureListener: ThreeDsConfirmationFailureListener,
) : BaseViewModel() {

    /**
     * Emits the rows the view should render. The same mutable basketItemsList instance is posted
     * each time, so the view receives the list rather than a snapshot.
     */
    val basketItemsLiveData = LiveEvent<List<IListItem>>()
    /**
     * Row order after a full load is products, then recommended products (only if any), then the
     * serving choice, then the payment method. Several paths clear this list and rebuild it.
     */
    val basketItemsList = mutableListOf<IListItem>()

    val payBtnEnable = MutableLiveData<Boolean>()
    val totalSumLive = MutableLiveData<Float>()
    val isTerminalLive = MutableLiveData(false)
    val restaurantAddressLive = MutableLiveData<String>()
    /**
     * The starting method depends on how the basket was created: a QR-created basket starts on
     * TERMINAL, any other starts on ADD_CARD. loadUserCards may later replace it with a saved
     * prime card.
     */
    val currentPaymentMethodLive = MutableLiveData(
        PaymentMethodModel(
            if (basketManager.isCreatedByQrBasket())
                PaymentMethodChooserEnum.TERMINAL
            else
                PaymentMethodChooserEnum.ADD_CARD
        )
    )
    private val userBonusesLive = MutableLiveData<Int>()
    private val bonusesPercentLive = MutableLiveData<Int>()
    private val spendPointsFlagLive = MutableLiveData<Boolean>()
    private val servingFlagLive = MutableLiveData<OrderServingEnum>()

    /**
     * Basket total last reported by the server, before any bonus points are subtracted. It is the
     * base for both calculateUsedPointsSum and points.
     */
    private var totalSumSubtotal: Float = 0f

    val stockLeftoverEvent = LiveEvent<Int>()
    val stockNotAvailEvent = LiveEvent<Boolean>()

    val googlePlayRequest = LiveEvent<PaymentDataRequest>()
    private var gPayResultDisp: Disposable? = null

    private var userCards = listOf<PaymentMethodsCardItemViewModel>()

    /**
     * Random for each view-model instance. It keys the 3DS success and failure listeners and is
     * passed to the 3DS screen, so callbacks from that screen reach only this instance's handlers.
     */
    private val THREEDS_CONFIRM_CODE = UUID.randomUUID().toString()


    init {
        // Gives observers an empty list before any server data arrives.
        basketItemsLiveData.postValue(mutableListOf())
    }

    fun initBasket() {
        // The subscriptions come first so that changes caused by the loads below are seen. The
        // cards and payment-method tracking are skipped for QR baskets, which stay on the terminal
        // method.
        subscribeToBasketChanges()
        if (param.isReorder)
            this.loadBasketReorder()
        else
            this.loadBasket { clearBasket() }
        loadRestaurantData()
        if (!basketManager.isCreatedByQrBasket()) {
            loadUserCards()
            subscribeToPaymentMethodChanges()
        }
        loadUserBonuses()
    }

    private fun loadUserBonuses() {
        this.compositeDisposable.add(
            userInteractor.getUserProfile(this)
                .doOnSubscribe {
                    startLoading()
                }
                .doAfterTerminate {
                    stopLoading()
                }
                .subscribe(
                    { onProfileLoaded(it) },
                    { it.printStackTrace() }
                )
        )
    }

    private fun onProfileLoaded(profileModel: ProfileModel?) {
        profileModel?.let {
            // Bonus points are rounded to a whole number, e.g. 12.6 becomes 13. A null profile
            // leaves the previous value in place.
            userBonusesLive.postValue(it.bonusPoints.roundToInt())
        }
    }

    private fun loadRestaurantData() {
        prefsManager.selectedRestaurant.title?.let { restaurantAddressLive.postValue(it) }
    }

    // region ***** Initial data *****
    private fun subscribeToBasketChanges() {
        compositeDisposable.add(basketInteractor.observeLocalBasketChanges()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Syncs the existing rows with the new local counts, then re-posts the list so the
                // view redraws.
                onLocalBasketItemsChanged(it)
                basketItemsLiveData.postValue(basketItemsList)
            }
            .doOnNext { }
            .subscribe(
                {},
                { throwable -> throwable.printStackTrace() }
            )
        )

        // onServerBasketChanged runs first. If the basket still has items, the local sync then
        // runs again on the same model, which can clear the basket when all counts have dropped to
        // zero.
        compositeDisposable.add(basketInteractor.observeServerBasketChanges()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { onServerBasketChanged(it) }
            .subscribe(
                { if (basketInteractor.basketModel.basketItems.isNotEmpty()) onLocalBasketItemsChanged(basketInteractor.basketModel) },
                { throwable -> throwable.printStackTrace() }
            )
        )

        compositeDisposable.add(basketInteractor.observeBasketClearing()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { }
            .subscribe(
                { },
                { throwable -> throwable.printStackTrace() }
            )
        )

        // Each stock-leftover value is posted for the view, then the rows are re-synced with the
        // current basket model and re-posted.
        compositeDisposable.add(basketInteractor.observeProductAvailable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { stockLeftoverEvent.postValue(it) }
            .doOnNext { onLocalBasketItemsChanged(basketInteractor.basketModel) }
            .doOnNext { basketItemsLiveData.postValue(basketItemsList) }
            .subscribe(
                {  },
                { throwable -> throwable.printStackTrace() }
            )
        )
    }

    private fun onLocalBasketItemsChanged(basketModel: BasketModel) {
        Log.d("TEST16", "LOCAL, $basketModel")

        updateBasketItems(basketModel)

        // A basket counts as empty when no entry has a count above zero. For example, counts {0,
        // 0} make it empty, which clears the basket and leaves the screen.
        val isEmpty = basketModel.basketItems.values.firstOrNull { it.basketItemCount > 0 } == null
        if (isEmpty)
            this.clearBasket()
    }

    private fun onServerBasketChanged(it: BasketInfo) {
        Log.d("TEST16", "SERVER, $it")
        updateBasketItems(basketInteractor.basketModel)

        // Re-enables the pay button and hides the loader that incrementClicked and
        // decrementClicked switched on while they waited for this server response.
        payBtnEnable.postValue(true)
        loading.postValue(false)

        totalSumSubtotal = it.total

        // The totals are recomputed with the new subtotal and the current points flag and percent;
        // missing values are treated as false and 0.
        calculateUsedPointsSum(spendPointsFlagLive.value ?: false,
            bonusesPercentLive.value ?: 0)
    }

    private fun updateBasketItems(basketModel: BasketModel) {

        // filterIsInstance builds a separate list, so removing from basketItemsList inside this
        // loop does not disturb the iteration. A product row takes its count from the model, or is
        // dropped when its product is no longer in the basket.
        for (itemVM in basketItemsList.filterIsInstance<BasketProductItemViewModel>()) {
            val basketItem = basketModel.itemById(itemVM.productId)
            basketItem?.let {
                itemVM.catalogProductCountModel.count = basketItem.count
            } ?: kotlin.run {
                basketItemsList.remove(itemVM)
            }
        }

        // When a recommended product now appears in the basket, the whole list is discarded and
        // rebuilt from the server, so the recommendations and the product rows are regenerated
        // together.
        for (recommProducts in basketItemsList.filterIsInstance<BasketRecommendedProductsViewModel>()) {
            recommProducts.recommendedProducts.forEach {
                val basketItem = basketModel.itemById(it.productId)
                if (basketItem != null) {
                    basketItemsList.clear()
                    this.loadBasket()
                }
            }
        }
    }

    /**
     * Full reload from the server. The optional callback runs when the interactor reports a
     * restored catalog, and a stock shortage raises stockNotAvailEvent.
     */
    fun loadBasket(catalogRestoredCallback:(()->Unit)? = null) {
        // Waits 800 ms when no basket id exists yet and runs immediately otherwise.
        val delayTime = if (!basketInteractor.hasBasketId()) 800L else 0L

        this.compositeDisposable.add(
            Observable.timer(delayTime, TimeUnit.MILLISECONDS)
                .flatMap {
                    basketInteractor.getSynchronizedBasketFromServer(
                        this,
                        { stockNotAvailEvent.postValue(true) },
                        { catalogRestoredCallback?.invoke() }
                    )
                }
                .doOnSubscribe { startLoading() }
                .doOnTerminate { stopLoading() }
                .doOnNext {
                    // The old rows are dropped before the subscriber rebuilds them from the
                    // response.
                    basketItemsList.clear()
                }
                .subscribe(
                    {
                        // A null total means there is no server basket, so it is cleared and the
                        // screen closes. Otherwise the pay button is enabled only for a positive
                        // total; a total of 0 leaves it disabled.
                        if (it.basketTotalInfo.totalSum == null) {
                            clearBasket()
                        } else {
                            payBtnEnable.postValue(it.basketTotalInfo.totalSum!! > 0f)
                            showUpdatedBasket(it)
                        }
                    },
                    { it.printStackTrace() }
                )
        )
    }

    private fun loadBasketReorder() {
        this.compositeDisposable.add(
            basketInteractor.getCurrentBasketScreenModelFromServerOnReorder(this, { stockNotAvailEvent.postValue(true) })
                .doOnSubscribe { startLoading() }
                .doOnTerminate { stopLoading() }
                .subscribe({
                    val basketItems = it.basketItems
                    // On reorder, a missing total or a null or empty item list all count as an
                    // empty basket.
                    if (it.basketTotalInfo.totalSum == null ||
                        basketItems == null ||
                        basketItems.isEmpty()) {
                        clearBasket()
                    } else {
                        payBtnEnable.postValue(it.basketTotalInfo.totalSum!! > 0f)
                        showUpdatedBasket(it)
                    }
                }, { it.printStackTrace() })
        )
    }

    private fun showUpdatedBasket(it: BasketScreenModel) {
        Log.d("TEST28", "points from server = ${it.bonusPercent}")
        // The server's bonus percent is stored here so that later toggles of the points switch use
        // it.
        bonusesPercentLive.update(it.bonusPercent)
        addBasketProductsToList(convertToBasketProductViewModel(it.basketItems))
        addRecommendedProductsItemToList(it.recommendedProducts)
        addBasketServingChoice()
        addBasketPaymentMethod()

        // The subtotal is set after the rows are built and before the totals are computed; the
        // callers have already checked that the total is not null.
        totalSumSubtotal = it.basketTotalInfo.totalSum!!
        calculateUsedPointsSum(spendPointsFlagLive.value ?: false,
            it.bonusPercent)

        basketItemsLiveData.postValue(basketItemsList)
    }

    private fun addBasketPaymentMethod() {
        // A payment-method row is added only when a current method exists.
        currentPaymentMethodLive.value?.let {
            basketItemsList.add(BasketPaymentMethodViewModel(it))
        }
    }

    private fun addBasketPointsInfoToList(pointsCount: Int) {
        basketItemsList.add(BasketPointsInfoViewModel(pointsCount))
    }
    private fun addRecommendedProductsItemToList(recommendedProducts: List<CategoryModel.ProductModel>) {
        // With no recommendations, no carousel row is added.
        if (recommendedProducts.isEmpty())
            return
        basketItemsList.add(BasketRecommendedProductsViewModel(CatalogProductMenuItemViewModel.convert(recommendedProducts)))
    }
    private fun convertToBasketProductViewModel(basketItems: List<BasketProductItemModel>)
            : List<BasketProductItemViewModel> {
        return basketItems.map {
            BasketProductItemViewModel.convert(it).apply {
                // The displayed count comes from productCount, which must be non-null here.
                catalogProductCountModel.count = it.productCount!!
            }
        }
    }

    private fun addBasketProductsToList(basketProductsVMs: List<BasketProductItemViewModel>) {
        basketItemsList.addAll(basketProductsVMs)
    }

    private fun addBasketServingChoice() {
        // The row is checked only for TAKE_AWAY; HERE or an unset choice both show as unchecked.
        basketItemsList.add(BasketServingChoiceViewModel(servingFlagLive.value == OrderServingEnum.TAKE_AWAY))
    }



    // endregion

    // region ***** Basket *****
    fun productClicked(item: IProductVM) {
        coordinatorRouter.sendEvent(RootEvents.OpenProductFromComboEvent(item.fetchProductId()))
    }

    fun incrementClicked(item: IProductVM) {
        // The pay button stays disabled and the loader visible until the server-change stream
        // answers in onServerBasketChanged.
        payBtnEnable.postValue(false)
        loading.postValue(true)
        basketInteractor.incrementProductCount(item.fetchProductId())
    }

    fun decrementClicked(item: IProductVM) {
        payBtnEnable.postValue(false)
        loading.postValue(true)
        basketInteractor.decrementProductCount(item.fetchProductId())
    }

    fun backButton() {
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }

    fun clearBasket() {
        this.compositeDisposable.add(
            basketInteractor.clearBasket()
                .doOnSuccess { }
                .subscribe(
                    { this.backButton() },
                    { it.printStackTrace() }
                )
        )
    }

    fun removeBasketItem(productId: Int) {
        // The row list is not touched here; it updates when the interactor's change streams emit.
        basketInteractor.removeProduct(productId)
    }
    // endregion

    // region ***** Serving choice *****
    fun toggleServingChoice(servingChoice: Boolean) {
        // true maps to TAKE_AWAY and false to HERE. makePayment reads this value and falls back to
        // HERE when it is unset.
        servingFlagLive.postValue(
            if (servingChoice) OrderServingEnum.TAKE_AWAY
            else OrderServingEnum.HERE
        )
    }
    // endregion

    // region ***** Order *****
    fun placeOrder() {
        coordinatorRouter.sendEvent(OrderContainerView.Events.PlaceOrder)
    }

    fun makePayment() {
        // Without a basket id there is nothing to pay for, so nothing happens.
        if (basketInteractor.basketModel.basketId == null)
            return

        this.compositeDisposable.add(
            basketInteractor.getBasketFromServer(basketInteractor.basketModel.basketId!!, this)
                .doOnSubscribe {
                    payBtnEnable.postValue(false)
                    startLoading()
                }
                .doAfterTerminate { stopLoading() }
                .doOnNext {
                    // When the fresh server basket reports stock shortages, it is reloaded to show
                    // them, and the filter below stops the order from being created.
                    if (!it.inStockAvailable)
                        loadBasket()
                }
                .filter { it.inStockAvailable }
                .flatMap { orderInteractor.createOrder(
                    spendPointsFlagLive.value ?: false,
                    servingFlagLive.value ?: OrderServingEnum.HERE,
                    !basketManager.isCreatedByQrBasket(),
                    currentPaymentMethodLive.value?.paymentMethodChooserEnum == PaymentMethodChooserEnum.TERMINAL,
                    BaseErrorHandler(
                        HttpResponseCode.CODE_409 to { headerFields, fields, messages ->
                            basketInteractor.clearBasket()
                                .subscribe({
                                    loadBasket()
                                },{
                                    ex->ex.printStackTrace()
                                })
                            true
                        }
                    ))
                }
                .subscribe(
                    { order ->
                        if (order.status == OrderStatus.PAID) {
                            // An order that comes back already PAID goes straight to the success
                            // flow; any other status goes to the selected payment method.
                            onSuccessPayment(order.id!!)
                        } else
                            choosePaymentVariant(order)
                    },
                    { payBtnEnable.postValue(true);it.printStackTrace() }
                )
        )
    }

    private fun choosePaymentVariant(orderItemModel: OrderItemModel) {
        // Assumes a method is always set, which the initial value provides. Methods other than
        // CARD, TERMINAL and ADD_CARD do nothing.
        val currentPaymentMethod = currentPaymentMethodLive.value!!
        when (currentPaymentMethod.paymentMethodChooserEnum) {
            PaymentMethodChooserEnum.CARD -> payOrderBySavedCard(currentPaymentMethod, orderItemModel)
            PaymentMethodChooserEnum.TERMINAL -> handleTerminalOrder(orderItemModel.id)
            PaymentMethodChooserEnum.ADD_CARD ->
                coordinatorRouter.sendEvent(
                    OrderContainerView.Events.OpenCardPayment(
                        orderItemModel.id!!, orderItemModel.totalSum!!
                    )
                )
            else -> Unit
        }
    }

    private fun handleTerminalOrder(orderId: Int?) {
        payBtnEnable.postValue(true)
        this.compositeDisposable.add(
            basketInteractor.clearBasket()
                .onErrorReturn { it.printStackTrace(); false }
                .doOnSuccess {
                    coordinatorRouter.sendEvent(
                        RootEvents.OpenHome(orderId, HomeView.OpenAction.OPEN_ORDER)
                    )
                }
                .subscribe()
        )
    }
    // endregion

    // region ***** Payment methods and choose *****

    private fun loadUserCards() {
        this.compositeDisposable.add(
            cardsInteractor.getProfileCards()
                .doOnSubscribe { loading.postValue(true) }
                .doAfterTerminate { loading.postValue(false) }
                .map {
                    // Each server card becomes a list item. userCards keeps this list for
                    // choosePaymentMethod.
                    arrayListOf<PaymentMethodsCardItemViewModel>().apply {
                        for (card in it) {
                            add(PaymentMethodsCardItemViewModel.convert(card))
                        }
                    }
                }
                .doOnNext { userCards = it }
                .subscribe({
                    PaymentMethodModel()
                    // When card payment was the user's saved preference, the first card marked
                    // prime becomes the current method. If no card is prime, the method stays
                    // unchanged.
                    if (userManager.cardPaymentMethodSelected) {
                        val primeCard = it.firstOrNull { it.prime }
                        with (
                            PaymentMethodModel(PaymentMethodChooserEnum.CARD,
                                primeCard?.cardId, primeCard?.lastFour.toString())
                            ) {
                            primeCard?.let {
                                currentPaymentMethodLive.postValue(this)
                            }
                        }
                    }
                }, { it.printStackTrace() })
        )
    }

    fun choosePaymentMethod() {
        if (basketManager.isCreatedByQrBasket())
            return
        // Marks only the card whose id matches the current method as selected, then opens the
        // chooser with the cards. QR baskets cannot change their method.
        userCards.forEach { it.selectedFlag = false }
        userCards.firstOrNull { it.cardId == currentPaymentMethodLive.value?.cardId }?.selectedFlag = true
        coordinatorRouter.sendEvent(
            OrderContainerView.Events.ChoosePaymentMethod(
                userCards, false
            )
        )
    }

    private fun subscribeToPaymentMethodChanges() {
        compositeDisposable.add(
            cardsInteractor.paymentMethodSubject
                .subscribe {
                    // The terminal flag follows every emission. A method that differs from the
                    // current one replaces it and reloads the basket, so the payment-method row is
                    // rebuilt with the new choice.
                    isTerminalLive.update(it.paymentMethodChooserEnum == PaymentMethodChooserEnum.TERMINAL)
                    if (currentPaymentMethodLive.value != it) {
                        currentPaymentMethodLive.update(it)
                        loadBasket()
                    }
                }
        )
    }

    private fun onSuccessPayment(orderId: Int) {
        payBtnEnable.postValue(true)
        this.compositeDisposable.add(
            basketInteractor.clearBasket()
                .onErrorReturn { it.printStackTrace(); false }
                .doOnSuccess {
                    coordinatorRouter.sendEvent(
                        OrderContainerView.Events.PaymentSuccess(orderId)
                    )
                }
                .subscribe()
        )
    }

    private fun checkCardPaymentType(cardCryptoPaymentModel: CardCryptoPaymentModel, orderId: Int) {
        // Secured payments need 3DS confirmation; unsecured ones complete at once. secured must be
        // non-null.
        if (cardCryptoPaymentModel.secured!!)
            show3DsScreen(cardCryptoPaymentModel, orderId, this)
        else {
           onSuccessPayment(orderId)
        }
    }

    private fun show3DsScreen(cardCryptoPaymentModel: CardCryptoPaymentModel, orderId: Int, errorHandler: RequestErrorHandler) {
        // All four 3DS fields must be non-null here.
        val model3ds = TransactionModel3ds(
            cardCryptoPaymentModel.cpTransactionId!!, cardCryptoPaymentModel.secureKey!!,
            cardCryptoPaymentModel.secureUrl!!, cardCryptoPaymentModel.termUrl!!)

        threeDsConfirmationSuccessListener.addListener(THREEDS_CONFIRM_CODE){
            onSuccessPayment(orderId)
        }
        // On failure, the transaction status is asked from the server, and a status of true still
        // counts as success. Any other outcome, including an error, does nothing.
        threeDsConfirmationFailureListener.addListener(THREEDS_CONFIRM_CODE){
            compositeDisposable.add(orderInteractor.getTransactionStatusFromServer(it.transactionId, errorHandler)
                .doOnNext({
                    if (it.status == true) {
                        onSuccessPayment(orderId)
                    }
                })
                .subscribe({
                },{

                })
            )
        }
        // The screen opens only after both listeners are registered under the same key.
        coordinatorRouter.sendEvent(
            RootEvents.Open3DSScreen(THREEDS_CONFIRM_CODE, model3ds)
        )
    }

    private fun payOrderBySavedCard(currentPaymentMethod: PaymentMethodModel, orderItemModel: OrderItemModel) {
        this.compositeDisposable.add(
            orderInteractor.payOrderByToken(orderItemModel.id!!, currentPaymentMethod.cardId!!,
                BaseErrorHandler(
                    HttpResponseCode.CODE_400 to {headerFields, fields, messages ->
                        var result = false
                        // Handles only a 400 whose fields carry e.code "400.6" together with a
                        // detail message: that detail is shown as a payment error and true is
                        // returned. Any other 400 returns false.
                        if (fields.containsKey("e.code") &&
                            fields["e.code"].equals("400.6") &&
                            fields.containsKey("detail")){
                            coordinatorRouter.sendEvent(
                                OrderContainerView.Events.PaymentError(orderItemModel.id!!, fields["detail"]!!)
                            )
                            result = true
                        }
                        result
                    }
                ))
                .doOnSubscribe { payBtnEnable.postValue(false) }
                .doAfterTerminate { payBtnEnable.postValue(true) }
                .doOnNext { checkPaymentStatus(it, orderItemModel) }
                .subscribe(
                    { },
                    { it.printStackTrace() }
                )
        )
    }

    private fun checkPaymentStatus(cardTokenPaymentModel: CardTokenPaymentModel, orderItemModel: OrderItemModel) {
        // Any response from the token payment leads here: the basket is cleared, ignoring errors,
        // and PaymentSuccess is sent for the order.
        this.compositeDisposable.add(
            basketInteractor.clearBasket()
                .onErrorReturn { it.printStackTrace(); false }
                .doOnSuccess {
                    coordinatorRouter.sendEvent(
                        OrderContainerView.Events.PaymentSuccess(orderItemModel.id!!)
                    )
                }
                .subscribe()
        )
    }

    // endregion

    fun toggleUsePoints(usePoints: Boolean) {
        // The new flag is passed in directly, because postValue updates the stored value later.
        spendPointsFlagLive.postValue(usePoints)
        calculateUsedPointsSum(usePoints, bonusesPercentLive.value ?: 0)
    }

    private fun calculateUsedPointsSum(usePoints: Boolean, pointPercent: Int) {
        val userBonuses = userBonusesLive.value ?: 0
        val initTotalSum = totalSumSubtotal
        // Points may cover at most pointPercent of the subtotal, whole points only, and never more
        // than the balance. For example, a subtotal of 500 at 30% allows 150: with 100 points the
        // total is 400, and with 200 points it is 350. A subtotal of 333.3 at 10% allows 33,
        // giving 300.3.
        val maxTotalPointsUseSum = initTotalSum * pointPercent / 100
        val pointsThatCanUse = if (maxTotalPointsUseSum > userBonuses) {
            userBonuses.toFloat()
        } else {
            maxTotalPointsUseSum.toInt().toFloat()
        }
        val totalSum = (initTotalSum - pointsThatCanUse).coerceAtLeast(0f)

        // The usable point count is published whether or not points are being spent.
        resultHelper.availablePointsToPay.onNext(points(pointPercent))

        // When points are off, the plain subtotal is shown.
        if (usePoints)
            totalSumLive.postValue(totalSum)
        else
            totalSumLive.postValue(totalSumSubtotal)

    }

    /**
     * Same cap as calculateUsedPointsSum, returned as an integer. For example, a subtotal of 500
     * at 30% with a balance of 200 gives 150.
     */
    private fun points(pointPercent: Int): Int{

        val userBonuses = userBonusesLive.value ?: 0
        val initTotalSum = totalSumSubtotal
        val maxTotalPointsUseSum = initTotalSum * pointPercent / 100
        val pointsThatCanUse = if (maxTotalPointsUseSum > userBonuses) {
            userBonuses
        } else {
            maxTotalPointsUseSum.toInt()
        }
        return pointsThatCanUse
    }
}

/*
 * Drives the profile screen. It publishes authorization state, phone, editable first name,
 * restaurant address and the current card payment method as LiveData, and turns user actions into
 * navigation events on the coordinator router. Server data comes through interactor Rx streams
 * (profile, cards, restaurants, product detail); each subscription goes into the shared
 * compositeDisposable, with loading switched on and off around it. onPrepared starts the auth
 * check and profile load, and a loaded profile then loads the cards; payment-method picks and card
 * deletions reload the cards again. Restaurant and QR-scan results arrive through callbacks
 * registered when the matching screen is opened.
 */
package ru.welratec.lunchbox.app.profile.screen

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Single
import io.reactivex.disposables.SerialDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.regex.Pattern
import kotlin.text.trim
import ru.welratec.lunchbox.app.neworder.container.OrderContainerView
import ru.welratec.lunchbox.app.profile.container.ProfileContainerView
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.app.scanner.BarcodeScannerView
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.BasketInteractor
import ru.welratec.lunchbox.data.interactors.CatalogInteractor
import ru.welratec.lunchbox.data.interactors.SummaryInfoInteractor
import ru.welratec.lunchbox.data.interactors.UserCardsInteractor
import ru.welratec.lunchbox.data.interactors.UserInteractor
import ru.welratec.lunchbox.data.listeners.BarcodeScannerSuccessListener
import ru.welratec.lunchbox.data.listeners.ResultHelper
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.UserManager
import ru.welratec.lunchbox.data.models.classes.AddressItem
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsCardItemViewModel
import ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel
import ru.welratec.lunchbox.data.models.classes.profile.ProfileModel
import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantItemModel
import ru.welratec.lunchbox.data.models.enums.PaymentMethodChooserEnum
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.server.request.profile.cards.CardMakePrimeReq
import ru.welratec.lunchbox.util.livedata.LiveEvent

class ProfileVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val summaryInfoInteractor: SummaryInfoInteractor,
    private val userManager: UserManager,
    private val cardsInteractor: UserCardsInteractor,
    private val userInteractor: UserInteractor,
    private val basketInteractor: BasketInteractor,
    private val resultHelper: ResultHelper,
    private val prefsManager: PrefsManager,
    private val catalogInteractor: CatalogInteractor,
    private val barcodeScannerSuccessListener: BarcodeScannerSuccessListener
) : BaseViewModel() {

    /**
     * Posted by checkNotEmptyToken: true when the stored token is non-empty.
     */
    val autorizedFlag = MutableLiveData<Boolean>()
    val restaurantAddress = MutableLiveData<String>()
    val userPhone = MutableLiveData<String>()
    val userNameField = MutableLiveData<String>()
    val currentPaymentMethod = MutableLiveData<PaymentMethodModel>()
    val restaurantChanged = LiveEvent<Boolean>()
    val promocodeResultAlert = LiveEvent<Pair<String, String>>()
    /**
     * Random key made once per view model instance. The scanner screen receives it, the scan
     * listener is registered under it, and clearEvent removes that listener by the same key.
     */
    private val QRCODE_ADD_PRODUCT_CODE = UUID.randomUUID().toString()

    /**
     * Assigned only by the restaurant chooser result; changeRestaurant reads it, so calling
     * changeRestaurant before any result arrives throws UninitializedPropertyAccessException.
     */
    lateinit var selectedRestaurant: AddressItem
    /**
     * Registered in compositeDisposable, so whichever chooser subscription the SerialDisposable
     * holds at the time is disposed together with the view model.
     */
    private val chooserResultDisposable = SerialDisposable().also { compositeDisposable.add(it) }

    val showSpotlight = LiveEvent<Boolean>()

    /**
     * Cache filled by loadUserCards and handed unchanged to the payment method chooser in
     * showProfileCards.
     */
    private var userCards = listOf<PaymentMethodsCardItemViewModel>()

    /**
     * Last first name received from the server; onNameSubmitted compares the field with it so an
     * unchanged name is not sent again.
     */
    var userName: String = ""
    val nameEditFlag = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Recomputed on every userNameField change: trimmed input must be two or more Cyrillic or
     * Latin letters or hyphens. For example, "Анна" and "Jean-Luc" match; "A" is too short, and
     * "Анна Мария" fails on the inner space.
     */
    val validNameFlag: LiveData<Boolean> = Transformations.map(userNameField) {
        val pattern = Pattern.compile(
            "^[А-Яа-яёЁA-Z\\-]{2,}$",
            Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
        )
        // A null field is matched as an empty string and so yields false.
        pattern.matcher(it?.trim() ?: "").matches()
    }

    /**
     * The payment-method and card-deletion streams are subscribed here for the whole life of the
     * view model, before onPrepared runs.
     */
    init {
        loading.update(false)
        subscribeToPaymentMethodChanges()
        subscribeToCardRemoval()
    }

    /**
     * The profile is loaded once, only if a token is present. The token stream afterwards only
     * refreshes autorizedFlag and does not reload the profile; each call adds another such
     * subscription.
     */
    private fun checkAuth() {
        if (checkNotEmptyToken()) {
            loadUserProfile()
        }
        compositeDisposable.add(
            userManager.tokenObservable
                .doOnNext { checkNotEmptyToken() }
                .subscribe()
        )
    }

    fun shouldShowSpotlight() {
        // The preference is set right after posting, so the spotlight event fires on the first
        // call only.
        if (!prefsManager.isProfileSpotlightShown().get()) {
            showSpotlight.postValue(true)
            prefsManager.isProfileSpotlightShown().set(true)
        }
    }

    /**
     * Uses postValue, so it can be called from the token stream on any thread.
     */
    private fun checkNotEmptyToken(): Boolean {
        val tokenNotEmpty = userManager.token.isNotEmpty()
        autorizedFlag.postValue(tokenNotEmpty)
        return tokenNotEmpty
    }

    private fun loadUserProfile() {
        compositeDisposable.add(
            userInteractor.getUserProfile(this)
                .doOnSubscribe { startLoading() }
                .doAfterTerminate { stopLoading() }
                .subscribe({ onProfileLoaded(it) }, { it.printStackTrace() })
        )
    }

    /**
     * Serves both the initial load and the rename result. A null firstName leaves userName as it
     * was but still posts null to the field. The card load is chained from here, so cards load
     * only after a profile succeeds.
     */
    private fun onProfileLoaded(profileModel: ProfileModel) {
        userPhone.postValue(profileModel.phone)
        if (profileModel.firstName != null) {
            userName = profileModel.firstName!!
        }
        userNameField.postValue(profileModel.firstName)
        // Shows the restaurant title here, while saveSelectedRestaurant later posts the
        // addressText instead.
        restaurantAddress.postValue(prefsManager.selectedRestaurant.title)
        loadUserCards()
    }

    override fun clearEvent() {
        super.clearEvent()
        barcodeScannerSuccessListener.removeListener(QRCODE_ADD_PRODUCT_CODE)
        Log.d(ProfileVM::class.java.name, "clearEvent: ")
    }

    fun backButton() {
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }

    fun login() {
        coordinatorRouter.sendEvent(RootEvents.OpenAuth)
    }

    /**
     * On success it clears the stored token and user name, re-registers the push token with a null
     * second argument, and navigates to the profile. Loading stops when that registration
     * terminates, or in the error handler if logout itself fails.
     */
    fun logout() {
        compositeDisposable.add(
        userInteractor.logout()
            .doOnSubscribe { startLoading() }
            .doOnSuccess {
                prefsManager.token().set("")
                prefsManager.userName().set("")
                // Asynchronous Firebase task; the registration only starts if the instance id
                // lookup succeeds.
                FirebaseInstanceId.getInstance().instanceId
                    .addOnSuccessListener { x ->
                        compositeDisposable.add(
                            userInteractor.registerDevice(x.token, null)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .doAfterTerminate { stopLoading() }
                                .subscribe()
                        )
                    }

                coordinatorRouter.sendEvent(ProfileContainerView.Events.OpenProfile)
            }
            .subscribe({}, {
                it.printStackTrace()
                stopLoading()
            })
        )
    }

    /**
     * Local user data is cleared only after the server confirms deletion; on failure the user
     * stays on this screen with the error printed.
     */
    fun deleteAccount() {
        compositeDisposable.add(
            userInteractor.deleteAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { startLoading() }
                .doAfterTerminate { stopLoading() }
                .doOnSuccess {
                    userInteractor.clearUserData()
                    coordinatorRouter.sendEvent(ProfileContainerView.Events.OpenProfile)
                }
                .subscribe({}, { it.printStackTrace() })
        )
    }
    /**
     * Same device registration with a null second argument as in logout, with loading shown around
     * it.
     */
    private fun unregisterUser() {
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener { x ->
                compositeDisposable.add(
                    userInteractor.registerDevice(x.token, null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnSubscribe { startLoading() }
                        .doAfterTerminate { stopLoading() }
                        .subscribe()
                )
            }
    }

    /**
     * Converts server cards to item view models, caches them in userCards and derives the payment
     * method to show.
     */
    private fun loadUserCards() {
        Log.d("TEST17", "loadUserCards()")
        compositeDisposable.add(
            cardsInteractor.getProfileCards()
                .doOnSubscribe { loading.postValue(true) }
                .doAfterTerminate { loading.postValue(false) }
                .map { PaymentMethodsCardItemViewModel.convert(it) }
                .doOnNext { userCards = it }
                .subscribe({ list ->
                    var paymentMethodModel = PaymentMethodModel()
                    // Case trace: with cards [A, B(prime)] and card payment selected, a CARD
                    // method with B's id and last four digits is posted. If no card is prime,
                    // nothing is posted. If the list is empty, card payment is marked as not
                    // selected.
                    if (list.isNotEmpty()) {
                        if (userManager.cardPaymentMethodSelected) {
                            val selectedPaymentCard = list.firstOrNull { it.prime }
                            paymentMethodModel = PaymentMethodModel(
                                paymentMethodChooserEnum = PaymentMethodChooserEnum.CARD,
                                cardId = selectedPaymentCard?.cardId,
                                lastFour = selectedPaymentCard?.lastFour.toString()
                            )
                            if (selectedPaymentCard != null)
                                currentPaymentMethod.postValue(paymentMethodModel)
                        }
                    } else userManager.cardPaymentMethodSelected = false
                }, { it.printStackTrace() })
        )
    }

    fun showAboutApp() {
        coordinatorRouter.sendEvent(RootEvents.OpenAboutApp)
    }

    fun showRestaurantChooser() {
        loadAndOpenRestaurants()
    }

    /**
     * The chooser opens only after the restaurant list loads; on error it stays closed and the
     * error is printed.
     */
    fun loadAndOpenRestaurants() {
        compositeDisposable.add(
            summaryInfoInteractor.getRestaurants(this)
                .doOnSubscribe { startLoading() }
                .doOnTerminate { stopLoading() }
                .subscribe({ list ->
                    openRestaurantChooser(list)
                }, { it.printStackTrace() })
        )
    }

    private fun openRestaurantChooser(list: List<RestaurantItemModel>) {
        // Each call replaces the earlier result subscription, so opening the chooser twice leaves
        // one subscriber to the result stream.
        chooserResultDisposable.set(
            resultHelper.chooseRestaurantResult.subscribe { address ->
                selectedRestaurant = address
                // With an empty basket the switch happens at once. Otherwise restaurantChanged is
                // posted and the switch waits for a later changeRestaurant call.
                if (basketInteractor.basketModel.basketItems.isEmpty()) changeRestaurant()
                else restaurantChanged.postValue(true)
            }
        )
        // The result subscription is set before this event, so a result coming from the chooser
        // already has a subscriber.
        coordinatorRouter.sendEvent(
            RootEvents.OpenRestaurantChooser(list.map { AddressItem.convert(it) })
        )
    }

    /**
     * The basket is cleared first; the restaurant is saved only if clearing succeeds, so a failure
     * keeps the old restaurant.
     */
    fun changeRestaurant() {
        compositeDisposable.add(
            clearBasket()
                .doOnSuccess { saveSelectedRestaurant(selectedRestaurant) }
                .subscribe({}, { it.printStackTrace() })
        )
    }

    fun onInvalidToken() {
        coordinatorRouter.sendEvent(RootEvents.OpenProfileLogin)
    }

    /**
     * Stores both the id and the full model, then shows the model's addressText.
     */
    private fun saveSelectedRestaurant(addressItem: AddressItem) {
        prefsManager.selectedRestaurantId = addressItem.id
        prefsManager.selectedRestaurant = RestaurantItemModel.convert(addressItem)
        Log.d(
            ProfileVM::class.java.name,
            "openRestaurantChooser: ${prefsManager.selectedRestaurant}"
        )
        restaurantAddress.postValue(prefsManager.selectedRestaurant.addressText)
    }

    private fun clearBasket(): Single<Boolean> {
        return basketInteractor.clearBasket()
    }

    /**
     * Entry point once the screen is ready; it refreshes the address from the interactor's current
     * restaurant.
     */
    fun onPrepared() {
        checkAuth()
        restaurantAddress.postValue(summaryInfoInteractor.currentRestaurant.title)
    }

    fun showProfileCards() {
        // Clears selection flags on the cached items so the chooser opens with nothing
        // preselected.
        userCards.forEach { it.selectedFlag = false }
        coordinatorRouter.sendEvent(
            OrderContainerView.Events.ChoosePaymentMethod(userCards, true)
        )
    }

    /**
     * CARD picks make that card primary on the server (cardId must be non-null), mark card payment
     * as selected and reload cards, which then posts currentPaymentMethod. ADD_CARD opens the
     * add-card screen; other values are ignored.
     */
    private fun subscribeToPaymentMethodChanges() {
        compositeDisposable.add(
            cardsInteractor.paymentMethodSubject
                .subscribe { method ->
                    when (method.paymentMethodChooserEnum) {
                        PaymentMethodChooserEnum.CARD -> {
                            compositeDisposable.add(
                                cardsInteractor.makePrimaryCard(CardMakePrimeReq(method.cardId!!, true))
                                    .doOnSubscribe { loading.update(true) }
                                    .doAfterTerminate { loading.update(false) }
                                    .subscribe(
                                        {
                                            userManager.cardPaymentMethodSelected = true
                                            loadUserCards()
                                        },
                                        { it.printStackTrace() }
                                    )
                            )
                        }
                        PaymentMethodChooserEnum.ADD_CARD -> {
                            coordinatorRouter.sendEvent(ProfileView.Events.OpenProfileAddCard)
                        }
                        else -> {
                            //do nothing
                        }
                    }
                }
        )
    }


    /**
     * Reloading after a deletion can reset cardPaymentMethodSelected if no cards remain.
     */
    private fun subscribeToCardRemoval() {
        compositeDisposable.add(
            cardsInteractor.cardDeletedSubject
                .subscribe(
                    {
                        loadUserCards()
                    },
                    { it.printStackTrace() }
                )
        )
    }

    fun onNameSubmitted() {
        // Sends only a changed, valid name; both LiveData values must already be set here. The
        // server reply goes through onProfileLoaded, which updates userName and reloads cards.
        if (userNameField.value!! != userName && validNameFlag.value!!) {
            compositeDisposable.add(
                userInteractor.changeUserName(userNameField.value!!)
                    .doOnSubscribe { startLoading() }
                    .doAfterTerminate { stopLoading() }
                    .subscribe(
                        { onProfileLoaded(it) },
                        { it.printStackTrace() }
                    )
            )
        }
    }

    fun showBarcodeScanner() {
        coordinatorRouter.sendEvent(
            RootEvents.OpenBarcodeScannerScreen(QRCODE_ADD_PRODUCT_CODE)
        )
        // Registered under the same key passed to the scanner screen; the scanned product guid is
        // forwarded to handleQrCode.
        barcodeScannerSuccessListener.addListener(QRCODE_ADD_PRODUCT_CODE) { event: BarcodeScannerView.BarCodeScannerSuccessResultModel ->
            handleQrCode(event.productGuid)
        }
    }

    /**
     * Loads the scanned product's details and opens the QR product detail screen with them; load
     * errors are only printed.
     */
    private fun handleQrCode(productGuid: String) {
        compositeDisposable.add(
            catalogInteractor.loadProductDetail2(productGuid, this)
                .doOnSubscribe {
                    startLoading()
                }
                .doAfterTerminate {
                    stopLoading()
                }
                .subscribe({ productDetailModel: ProductDetailModel? ->

                    coordinatorRouter.sendEvent(
                        RootEvents.OpenQrProduceDetailedScreen(productDetailModel!!)
                    )
                },
                    { e: Throwable ->
                        e.printStackTrace()
                    }
                )
        )
    }

    fun showOrderHistory() {
        coordinatorRouter.sendEvent(RootEvents.OpenHistory)
    }

    fun showBonusSystem() {
        coordinatorRouter.sendEvent(RootEvents.OpenBonusSystemScreen)
    }
}
